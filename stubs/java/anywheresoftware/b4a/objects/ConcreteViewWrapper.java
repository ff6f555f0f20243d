// Stand-in for the B4A runtime's ConcreteViewWrapper: any wrapped view.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends B4XViewWrapper {
}
