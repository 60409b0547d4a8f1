/*
 * Fills the certificate list in the filter dialog and restores earlier choices. Certificates load
 * only when the fragment has a context. A click listener that mirrors selections into the adapter
 * items is attached before the list gets its horizontal layout, adapter and spacing. Afterwards
 * the filter request's certificates are matched against the adapter items, and matching rows are
 * marked selected and redrawn.
 */
package com.teldevik.modules.srp.filter.v2

import androidx.recyclerview.widget.LinearLayoutManager
import co.telnebex.nicoandroid.ui.extensions.dp
import co.telnebex.nicoandroid.utils.RecyclerViewItemDecoration
import com.teldevik.helpers.CertificateHelper
import com.teldevik.modules.srp.filter.v2.certificate.CertificateFilterAdapter

internal class CertificateListSetup(
    val fragment: FilterDialogFragment
) : () -> Unit {

    override fun invoke() {
        // This is null when the fragment has no context, and the adapter is then built with null.
        val certificates = fragment.context?.let { CertificateHelper.getCertificates(it) }
        val adapter = CertificateFilterAdapter(certificates).apply {
            listener = CertificateItemClickListener(this@CertificateListSetup, this)
        }

        val layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)

        fragment.binding.apply {
            this.layoutMoreFilters.layoutCertificate.apply {
                recyclerCertificate.layoutManager = layoutManager
                recyclerCertificate.adapter = adapter
                recyclerCertificate.addItemDecoration(RecyclerViewItemDecoration(4.dp))
            }
        }

        // Pre-select the certificates already present in the current filter request
        fragment.binding.layoutMoreFilters.layoutCertificate.recyclerCertificate
            .adapter.apply {
                // A null request or a null certificate list skips pre-selection entirely.
                val filterCertificates = fragment.filterRequest?.certificate
                filterCertificates?.let {
                    for (certificate in it) {
                        val certificateAdapter = this as CertificateFilterAdapter
                        // Items are matched on enumCertificate. Only the first match is selected,
                        // and a certificate with no matching item is skipped.
                        val certificateBySearch = certificateAdapter
                            .items
                            ?.withIndex()
                            ?.find { it.value.enumCertificate == certificate }

                        certificateBySearch?.let { (index, item) ->
                            item.isSelected = true
                            // Only the changed row is refreshed, so it redraws in its selected
                            // state.
                            certificateAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
    }
}
