/*
 * Requests runtime permissions through a headless fragment and reports the outcome as a flow.
 * requestPermissionsFlow adds the fragment and checks each permission. If all are held, it
 * completes deferredGrant at once; otherwise it launches the system request, and the launcher
 * callback sorts the answer into a result. The returned channelFlow awaits that deferred and emits
 * exactly one PermissionResult. The fragment removes itself once the result is known, and
 * onDestroy cancels a wait that can no longer be answered.
 */
package app.focus.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * PermissionResult is another name for PermissionState; the values used here are GRANTED, DENIED
 * and DENIED_PERMANENTLY.
 */
internal typealias PermissionResult = PermissionState

internal class PermissionFragment : Fragment() {
    companion object {
        /**
         * Single-permission shortcut that returns the same flow as requestPermissionsFlow.
         */
        @JvmStatic
        fun requestPermission(activity: FragmentActivity, permission: String) =
            activity.requestPermissionsFlow(permission)

        @JvmStatic
        fun FragmentActivity.requestPermissionsFlow(
            vararg permission: String
        ): Flow<PermissionResult> {
            // A new fragment per call gives each request its own deferred, so overlapping requests
            // do not share results.
            val permissionFragment = PermissionFragment()
            // add the fragment to activity
            supportFragmentManager.beginTransaction().apply {
                // A fragment that has not yet been added has a null tag, so it is added untagged
                // and without a view.
                add(permissionFragment, permissionFragment.tag)
                // Commits synchronously so requireContext() below finds the fragment attached.
                commitNow()
            }

            // Example: called with no permissions at all, this list is empty and the result is
            // GRANTED immediately.
            val notGrantedPermissions = permission.filter {
                ContextCompat.checkSelfPermission(
                    permissionFragment.requireContext(), it
                ) != PackageManager.PERMISSION_GRANTED
            }

            if (notGrantedPermissions.isEmpty()) {
                // Completing before exit means a later await returns GRANTED at once, even after
                // the fragment has been removed.
                permissionFragment.deferredGrant.complete(PermissionResult.GRANTED)
                permissionFragment.exit()
            } else {
                // Asks for every permission passed in, including ones already granted.
                permissionFragment.permissionLauncher.launch(arrayOf(*permission))
            }

            // Emits one result, then stays open until the collector cancels; await suspends until
            // the launcher callback completes the deferred.
            return channelFlow {
                // await returns at once if the deferred is already complete, and throws
                // CancellationException if it was cancelled.
                val grantResult = permissionFragment.deferredGrant.await()
                trySend(grantResult)
                // Without awaitClose, the flow would complete right after its single value.
                awaitClose()
            }
        }
    }

    /**
     * Created on first access, one per fragment; complete takes effect only once, and later calls
     * return false.
     */
    private val deferredGrant by lazy { CompletableDeferred<PermissionResult>() }

    /**
     * Exposes the same deferred that the flow awaits, so completing it from outside also ends the
     * wait.
     */
    val resultDeferred get() = deferredGrant

    /**
     * Removes the fragment only; the deferred is left untouched.
     */
    fun finishRequest() = exit()

    // request permission
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        when {
            // An empty result map also counts as granted.
            result.filter { item -> !item.value }
                .isEmpty() -> deferredGrant.complete(PermissionResult.GRANTED)//All permission get have given

            // A denied permission that can still show a rationale gives DENIED; denials with no
            // rationale give DENIED_PERMANENTLY.
            result.filter { item -> !item.value }.any { item ->
                shouldShowRequestPermissionRationale(item.key)//There are some permission not given
            } -> deferredGrant.complete(PermissionResult.DENIED)

            else -> deferredGrant.complete(PermissionResult.DENIED_PERMANENTLY)//Permission not give, not show again clicked
        }
        // The deferred is completed before removal, so the awaiting flow already has its value;
        // for example, one grant plus one denial that can still show a rationale gives DENIED.
        exit()
    }

    /**
     * Nothing is removed when the activity is gone or already finishing.
     */
    private fun exit() {
        // remove the Fragment once the result is known
        activity?.takeIf { !it.isFinishing }?.apply {
            supportFragmentManager.beginTransaction().apply {
                remove(this@PermissionFragment)
                // commit is asynchronous, so the removal happens on a later pass of the main
                // thread.
                commit()
            }
        }
    }

    /**
     * Runs after exit's removal or when the activity is destroyed; a deferred that is already
     * complete is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        // on destroy if the deferred is still active, cancel it
        if (deferredGrant.isActive) {
            // Cancelling makes the pending await throw CancellationException, so the flow does not
            // wait forever.
            deferredGrant.cancel()
        }
    }
}
