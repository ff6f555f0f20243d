// Stand-in for the HttpUtils2 library's service module: declared by the app, no member used.
package com.valranor.boomstore;

public class httputils2service {
}
