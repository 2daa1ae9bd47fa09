/*
 * Declares an empty package-private class beside the splash component.
 */
package com.brilezo.search.di.activity;

class SplashComponentFactory {
}
