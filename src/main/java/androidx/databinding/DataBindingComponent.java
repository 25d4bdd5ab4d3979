// The Android build normally generates this interface; with no binding adapters it stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
