// Stand-in for android.databinding.DataBindingComponent (Android data binding, pre-AndroidX): the
// interface that the data-binding compiler writes into each app, with one getter per class of
// instance binding adapters. The served library (com.android.databinding:library 1.3.1) names it
// in DataBindingUtil without holding it. The app declares no instance binding adapters, so it is
// empty. Older generation only: compiled, never run.
package android.databinding;

public interface DataBindingComponent {
}
