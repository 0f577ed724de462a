package lighthouse.nz.com.lighthouseeducator.app;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Shows a field's text as typed, or masked as a password.
 */
public class VisiblePasswordMethod extends PasswordTransformationMethod {
    private final boolean masked;

    public VisiblePasswordMethod(boolean masked) {
        this.masked = masked;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return masked ? super.getTransformation(source, view) : source;
    }
}
