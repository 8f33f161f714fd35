/*
 * Declares an empty package-private class with no members.
 */
package com.gm.photo.choose.ui;

class PlaceholderModel {}
