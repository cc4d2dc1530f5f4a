/*
 * When the attached view is clicked, sends whatever the bill WebView currently shows to the system
 * print service, using default print attributes.
 */
package print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import com.melrovan.lescobill.Fragments.ShowLescoBill
import com.melrovan.lescobill.R
import com.melrovan.lescobill.databinding.ShowLescoBillBinding

class PrintBillClickListener(val fragment: ShowLescoBill, val binding: ShowLescoBillBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        printCurrentPage()
    }

    private fun printCurrentPage() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        val printService = fragment.requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
        val jobName = "${fragment.getString(R.string.app_name)} Print Test"
        val webView = binding.showBillWebView
        // The adapter prints what the WebView has loaded at the moment of the click.
        val printAdapter = webView.createPrintDocumentAdapter()
        val printAttributes = PrintAttributes.Builder().build()
        printService.print(jobName, printAdapter, printAttributes)
    }
}
