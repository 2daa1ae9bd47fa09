/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.brilezo.search.common.view.layout;

class TitleViewPlaceholder {
}
