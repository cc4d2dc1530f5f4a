/*
 * Shows the reference form as a dialog that cannot be cancelled by default and fills the window
 * width. The view binding is inflated in onCreateView and cleared in onDestroyView. In between,
 * onViewCreated uses it to fill a dropdown from a string array and to wire listeners, so every
 * access goes through the nullable binding. The search button delegates to BillClickListener,
 * given this fragment and a DatabaseHelper. The cancel button delegates to ClickListener, given
 * this fragment.
 */
package com.melrovan.lescobill.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import print.ClickListener;

import app.bill.BillClickListener;

import storage.DatabaseHelper;

import databinding.ReferenceFormBinding;

import com.melrovan.lescobill.R;

class getReferenceNumber : DialogFragment() {
    companion object {
        const val mode: Int = 0
    }

    @JvmField
    var binding: ReferenceFormBinding? = null
    @JvmField
    var selectedNumber: String? = null
    lateinit var referenceNumber: String

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists only once the dialog is shown. Width
        // matches the parent and height wraps the form.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        val duplicate = resources.getStringArray(R.array.stringRU)
        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, duplicate)
        binding?.numberDropdown?.setAdapter(arrayAdapter)

        // Choosing Yes colours the row red and empties the adapter. Choosing No colours it cyan
        // and then hides that row. The chosen text is stored in selectedNumber for every item,
        // including any other option.
        binding?.numberDropdown?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                if (arrayAdapter.getItem(position) == "Yes") (parent!!.getChildAt(position) as TextView).setTextColor(
                    Color.RED
                )
                if (arrayAdapter.getItem(position) == "No") (parent!!.getChildAt(position) as TextView).setTextColor(
                    Color.CYAN
                )
                val itemSelected = parent!!.getItemAtPosition(position)
                selectedNumber = itemSelected.toString()

                if (itemSelected.toString() == "Yes") {
                    // Clearing removes every option, so after Yes nothing else can be picked until
                    // the adapter is refilled.
                    arrayAdapter.clear()
                    arrayAdapter.notifyDataSetChanged()
                } else if (itemSelected.toString() == "No") {
                    (parent.getChildAt(position) as TextView).visibility = View.GONE

                }
            }
        // These empty listeners make the fields clickable without doing anything.
        binding?.batchInput?.setOnClickListener{}
        binding?.divisionInput?.setOnClickListener {}
        binding?.nameInput?.setOnClickListener {}
        // After this, back and outside touches no longer cancel the dialog on their own. Back is
        // handled by the key listener from onCreateDialog.
        dialog?.setCancelable(false)

        val db = DatabaseHelper(context)

        // The example view is shown only while the checkbox is checked.
        binding?.saveCheckBox?.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                binding?.showExample?.visibility = View.VISIBLE

            } else {
                binding?.showExample?.visibility = View.GONE


            }

        }
        binding?.btnSearch?.setOnClickListener(
            BillClickListener(
                this, db
            )
        )

        binding?.cancelButton?.setOnClickListener(
                ClickListener(this)
        )


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the old view be released, because the fragment can
        // outlive its view.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ReferenceFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only back is consumed here; other keys go on to the fields. Back cancels only on
        // ACTION_UP, so one press cancels once.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.cancel()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }
}
