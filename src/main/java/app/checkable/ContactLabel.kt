package app.checkable

import app.checkable.util.ContactLabels
import app.manager.ContactInfo

/** The contact's avatar text; see [ContactLabels.label]. */
fun ContactInfo.contactLabel(): String = ContactLabels.label(this)
