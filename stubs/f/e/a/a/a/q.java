/* Stand-in for the folder-chooser library's dialog: a small working replacement. */
package f.e.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class q {
    /** Label of the entry that goes up to the parent folder. */
    public static final String UP = "..";

    /** Folders only: files are not listed even when the filter lets them through (when false they are listed, but only folders open). */
    public boolean q;
    /** Which entries are listed; null means the default filter, i(false, file). */
    public FileFilter r;
    /** The start folder, then the folder being shown. */
    public File l;
    public final Context m;
    /** The dialog, built by a(). */
    public AlertDialog n;
    /** The list's adapter (entry labels), built by a(). */
    public ArrayAdapter<String> o;
    /** Gets the chosen folder. */
    public f_2 p;
    /** Shows the dialog once the permission is there. */
    public p S;

    /** The entries behind the labels in o, in the same order. */
    private final List<File> entries = new ArrayList<>();

    public interface f_2 {
        void a(String path, File dir);
    }

    public q(Context context) {
        this.m = context;
    }

    /** The default filter: folders, and hidden ones only when showHidden is true. */
    public static boolean i(boolean showHidden, File file) {
        return file != null && file.isDirectory() && (showHidden || !file.isHidden());
    }

    /** Builds the dialog and its list. */
    public void a() {
        if (l == null) {
            l = Environment.getExternalStorageDirectory();
        }
        o = new ArrayAdapter<>(m, android.R.layout.simple_list_item_1, new ArrayList<String>());
        fill();
        n = new AlertDialog.Builder(m)
                .setTitle(l.getAbsolutePath())
                .setAdapter(o, null)
                .setPositiveButton("Choose", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (p != null && l != null) {
                            p.a(l.getAbsolutePath(), l);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Tapping an entry opens it in place; the dialog stays up.
        n.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(position);
            }
        });
    }

    /** Shows the dialog built by a(). */
    public void k() {
        n.show();
    }

    private void open(int position) {
        File entry = entries.get(position);
        if (!entry.isDirectory()) {
            return;
        }
        l = entry;
        fill();
        n.setTitle(l.getAbsolutePath());
    }

    /** Lists the current folder into entries and o: ".." first when there is a parent, then the sub-folders by name. */
    private void fill() {
        entries.clear();
        List<String> labels = new ArrayList<>();
        File parent = l.getParentFile();
        if (parent != null) {
            entries.add(parent);
            labels.add(UP);
        }
        FileFilter filter = r;
        File[] children = l.listFiles(filter != null ? filter : new FileFilter() {
            @Override
            public boolean accept(File file) {
                return i(false, file);
            }
        });
        if (children != null) {
            Arrays.sort(children, (first, second) -> first.getName().compareToIgnoreCase(second.getName()));
            for (File child : children) {
                if (q && !child.isDirectory()) {
                    continue;
                }
                entries.add(child);
                labels.add(child.getName());
            }
        }
        o.clear();
        o.addAll(labels);
        o.notifyDataSetChanged();
    }
}
