/*
 * Gson type token subclass that keeps the ArrayList<H5ItemModel> generic type at runtime for
 * parsing.
 */
package com.sytalio.bang.util;

import com.google.gson.reflect.TypeToken;
import com.sytalio.bang.entity.common.H5ItemModel;

import java.util.ArrayList;

final class H5ItemListTypeToken extends TypeToken<ArrayList<H5ItemModel>>
{
    H5ItemListTypeToken()
    {
    }
}
