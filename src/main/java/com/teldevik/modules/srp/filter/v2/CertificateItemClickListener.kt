/*
 * Writes each certificate tap back into the adapter's items, then asks the fragment, reached
 * through the setup object, for a property count.
 */
package com.teldevik.modules.srp.filter.v2

import com.teldevik.modules.srp.filter.v2.certificate.Certificate
import com.teldevik.modules.srp.filter.v2.certificate.CertificateFilterAdapter

class CertificateItemClickListener internal constructor(
    private val outer: CertificateListSetup,
    private val adapter: CertificateFilterAdapter
) : CertificateFilterAdapter.OnItemClickListener {

    override fun onItemClick(position: Int, item: Certificate, isSelected: Boolean) {
        adapter.items?.let {
            // If the items list or the entry at that position is null, the write is skipped, but
            // the count request still runs.
            it[position]?.isSelected = isSelected
        }
        outer.fragment.getPropertyCount()
    }
}
