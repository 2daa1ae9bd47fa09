/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.brilezo.search.di.component.fragment;

class UiComponentStub {
}
