// Stand-in for the AnyLayer library (not served by any registry): only the members this app calls.
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.popup.PopupLayer;

public class AnyLayer {
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer popup(View target) {
        return new PopupLayer(target);
    }
}
