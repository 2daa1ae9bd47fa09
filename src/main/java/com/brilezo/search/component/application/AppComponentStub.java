/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.brilezo.search.component.application;

class AppComponentStub {
}
