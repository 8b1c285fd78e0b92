/*
 * Small helpers that bind values to views and bridge a Flow to a lifecycle-aware Observer. The
 * setters wrap single platform calls. observe collects the flow into a MutableLiveData, which then
 * delivers to the observer by the owner's lifecycle.
 */
package common.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun TextView.bindText(value: String?) {
    text = value
}

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.loadDrawable(drawable: Drawable?) {
    setImageDrawable(drawable)
}

/** Shows the image at a content URI, such as a contact's thumbnail. */
fun ImageView.loadThumbnail(uri: String) {
    setImageURI(Uri.parse(uri))
}

/** Inflates a binding with this group's context, not attached to the group. */
fun <VB : ViewBinding> ViewGroup.inflate(factory: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
    factory(LayoutInflater.from(context), this, false)

/**
 * Observes the flow as LiveData for the owner's lifecycle. Collection starts at once, so a value
 * emitted before the owner is started is kept and delivered when it starts.
 */
fun <T> Flow<T>.observe(owner: LifecycleOwner, observer: Observer<in T>) {
    val data = MutableLiveData<T>()
    // UNDISPATCHED runs the collector in this call until its first suspension, so a value that is
    // ready at once is set before the observer is attached. lifecycleScope runs on the main
    // thread, which setting value requires. Collection continues until the owner is destroyed,
    // even while the owner is stopped.
    owner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) { collect { data.value = it } }
    data.observe(owner, observer)
}

/**
 * Builds a new SimpleDateFormat on every call with the default locale. For example, "HH:mm" gives
 * the hour and minute of this calendar's time.
 */
fun Calendar.format(pattern: String): String = SimpleDateFormat(pattern).format(time)
