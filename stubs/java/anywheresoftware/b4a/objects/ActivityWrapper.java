// Stand-in for the B4A runtime's Activity wrapper: the panel (BALayout) that an activity or page shows.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends AbsObjectWrapper<BALayout> {
}
