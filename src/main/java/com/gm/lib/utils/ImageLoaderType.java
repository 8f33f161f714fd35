package com.gm.lib.utils;

/**
 * Where an image comes from: a local file path or an http URL.
 */
public enum ImageLoaderType {
    HTTP,
    FILE
}
