/*
 * Screens incoming calls against the focus category stored in preferences, and rejects the calls
 * it does not let through. onScreenCall answers outgoing calls straight away. For an incoming call
 * it takes the DAOs and the preference accessor from the Hilt entry point, then launches a
 * coroutine that looks the number up in the device contacts. That coroutine then reads the
 * category's allow type and its exception list, and either rejects the call and writes a
 * CallLogItem or falls through. The finally block ends each incoming call with the default,
 * allowing response unless the reject branch already answered.
 */
package com.github.tornelia.manager

import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telephony.PhoneNumberUtils
import androidx.annotation.RequiresApi
import app.di.EntryPointModule
import app.history.model.CallLogItem
import app.preference.PreferenceKeys
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Call.Details.callDirection, used below, needs API 29.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class CallScreeningListener : CallScreeningService(), CoroutineScope {

    /**
     * onScreenCall returns at once, and for an incoming call the contact lookup, database reads
     * and respondToCall all run later on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onScreenCall(details: Call.Details) {
        // Outgoing calls are let through at once with the default response (see the else below).
        if (details.callDirection == Call.Details.DIRECTION_INCOMING) {
            // A hidden or restricted number has no handle and is screened as an unknown caller.
            val phoneNumber = details.handle?.schemeSpecificPart ?: ""
            // formatNumber returns null when it cannot format the number, and the contacts lookup
            // then falls back to the raw number.
            val formattedPhoneNumber =
                PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
            // Dependencies are fetched from the entry point on the application context, not
            // injected into the service.
            val appComponent =
                EntryPoints.get(applicationContext, EntryPointModule::class.java)
            val preferenceAccessor = appComponent.getPreferenceAccessor()
            val contactDao = appComponent.getContactDao()
            val policyDao = appComponent.getPolicyDao()
            val categoryDao = appComponent.getCategoryDao()

            // Queries PhoneLookup, which matches the number against the numbers of saved contacts.
            // It returns the first matching row's first column and its STARRED flag, or null when
            // the query gives no cursor or nothing matches. For example, a starred contact gives
            // (id, 1), while an unknown number gives null, which the caller turns into (0, 0).
            fun findContactId(number: String): Pair<Int, Int>? {
                val uri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number)
                )
                val projection = arrayOf(
                    ContactsContract.PhoneLookup._ID,
                    ContactsContract.PhoneLookup.STARRED,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME
                )
                return contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Columns are read by position, so these indexes must follow the order of
                        // the projection above.
                        val contactId = cursor.getInt(0)
                        val starred = cursor.getInt(1)
                        Timber.d("contactId = $contactId, starred = $starred")
                        Pair(contactId, starred)
                    } else {
                        null
                    }
                }
            }

            launch {
                // Set once the call is rejected; any other end lets the call through at once.
                var responded = false
                try {
                    // Get Current Category value
                    val categoryId =
                        preferenceAccessor.loadValue(PreferenceKeys.categoryActivatedKey, -1)
                    // -1 is the default when no category is active, and returning here leaves the
                    // call to the allowing response in finally.
                    if (categoryId == -1) return@launch

                    // Find contact id based on current phone number
                    var (contactId, starred) = findContactId(formattedPhoneNumber ?: phoneNumber)
                        ?: Pair(0, 0)

                    // Get "AlsoEnum" available type for category
                    val availableType =
                        categoryDao.getByCategory(categoryId)

                    // 0 = Everyone, 2 = Favorites (default), 3 = AllContacts
                    val alsoAllowEnum =
                        availableType?.type ?: 2

                    Timber.d("Also Enum = $alsoAllowEnum, contactId = $contactId, starred = $starred")

                    // The branches are tested in order. Type 2 with an unstarred contact (starred
                    // 0) skips the first three branches and reaches the exception list, and so
                    // does type 3 with an unknown caller (contactId 0). Any type other than 0, 2
                    // or 3 always reaches else.
                    when {
                        alsoAllowEnum == 0 -> {
                            Timber.d("AlsoAllow.Everyone -> return")
                            // allow all
                            return@launch
                        }
                        alsoAllowEnum == 2 && starred == 1 -> {
                            Timber.d("AlsoAllow.Favorites -> return")
                            // if starred -> allow
                            return@launch
                        }
                        alsoAllowEnum == 3 && contactId > 0 -> {
                            Timber.d("AlsoAllow.AllContacts -> return")
                            // if contactId > 0 -> allow
                            return@launch
                        }
                        else -> {
                            // Check exception phone number from this category
                            val contact =
                                contactDao.getByContactAndCategory(contactId.toLong(), categoryId)
                            // A matching exception entry lets the call through. For an unknown
                            // caller this lookup is made with contactId 0.
                            if (contact != null) return@launch

                            val disallowCall = true
                            val rejectCall = true
                            val skipCallLog = true
                            val skipNotification = true
                            // Rejects the call as if the user declined it, and keeps it out of the
                            // system call log and out of notifications.
                            val response = CallResponse.Builder()
                                .setDisallowCall(disallowCall)
                                .setRejectCall(rejectCall)
                                .setSkipNotification(skipNotification)
                                .setSkipCallLog(skipCallLog)
                                .build()
                            respondToCall(details, response)
                            // Set right after respondToCall, so the finally block does not send a
                            // second response.
                            responded = true

                            // log this activity
                            val logItem = CallLogItem(
                                categoryId = categoryId,
                                isNotification = false,
                                phoneNumber = phoneNumber,
                                contactId = contactId.toLong(),
                                packageName = "",
                                date = Calendar.getInstance().timeInMillis
                            )
                            // The record keeps the raw number rather than the formatted one, and
                            // contactId 0 for unknown callers.
                            val result = policyDao.insert(logItem)
                            Timber.tag("\uD83D\uDCDE\uD83D\uDD2B\uD83E\uDD16")
                                .i("Automatically declined unknown caller: $formattedPhoneNumber - saved = $result")
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown before respondToCall lets the call through below.
                    Timber.e(e)
                } finally {
                    if (!responded) respondToCall(details, CallResponse.Builder().build())
                }
            }
        } else respondToCall(details, CallResponse.Builder().build())
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
