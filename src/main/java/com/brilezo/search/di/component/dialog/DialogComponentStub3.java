/*
 * Declares an empty package-private class with no fields or methods of its own.
 */
package com.brilezo.search.di.component.dialog;

class DialogComponentStub3 {
}
