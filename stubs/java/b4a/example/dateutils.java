// Stand-in for the DateUtils library module: declared by the app, no member used.
package b4a.example;

public class dateutils {
}
