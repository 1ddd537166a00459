// Stand-in for the ViewBinding runtime's android.viewbinding.ViewBinding, which the generated
// *Binding classes implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
