// Stand-in for the Reflection library: calls a method of Target with one typed argument.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> cls;
        Object value;
        // Only int and boolean are parsed; the library parses other primitives too.
        switch (type) {
            case "java.lang.boolean":
                cls = boolean.class;
                value = Boolean.parseBoolean(arg);
                break;
            case "java.lang.int":
                cls = int.class;
                value = Integer.parseInt(arg);
                break;
            default:
                cls = Class.forName(type);
                value = arg;
        }
        Method m = Target.getClass().getMethod(method, cls);
        m.setAccessible(true);
        return m.invoke(Target, value);
    }
}
