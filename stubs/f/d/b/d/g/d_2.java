/* Stand-in for Material's BottomSheetDialog under its shrunk name: extends it. */
package f.d.b.d.g;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d_2 extends BottomSheetDialog {
    public d_2(Context context) {
        super(context);
    }
}
