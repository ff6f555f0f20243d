// Stand-in for the XUI Views library's utils module: declared by the app, no member used.
package com.valranor.boomstore;

public class xuiviewsutils {
}
