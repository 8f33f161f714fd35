/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.gm.share;

class ShareStub {
}
