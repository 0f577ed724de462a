/*
 * Wires DocumentActivity's three views and its back click, and later undoes that wiring. The
 * constructor looks up each view through the Finder, stores it in the target's fields and points
 * the back view's click at target.reback. unbind nulls those fields and removes the listener, so
 * it can succeed only once per construction.
 */
package lighthouse.nz.com.lighthouseeducator.Activity.Document;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import lighthouse.nz.com.mychild.R;

public class DocumentActivityBinding<T extends DocumentActivity> implements Unbinder {
  protected T target;

  private View backView;

  public DocumentActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.headerTxt = finder.findRequiredViewAsType(source, R.id.header_txt, "field 'headerTxt'", TextView.class);
    // One view serves both the backarrow field and the reback click, so it is looked up once, then
    // cast, then kept in backView so that unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.header_back, "field 'backarrow' and method 'reback'");
    target.backarrow = finder.castView(view, R.id.header_back, "field 'backarrow'", ImageView.class);
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reback();
      }
    });
    target.documentListView = finder.findRequiredViewAsType(source, R.id.document_list, "field 'documentListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerTxt = null;
    target.backarrow = null;
    target.documentListView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
