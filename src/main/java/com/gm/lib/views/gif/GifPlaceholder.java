/*
 * Package-private class declared with no fields, constructors or methods.
 */
package com.gm.lib.views.gif;

class GifPlaceholder {
}
