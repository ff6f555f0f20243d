// Stand-in for the B4XCollections library module: declared by the app, no member used.
package com.valranor.boomstore;

public class b4xcollections {
}
