/*
 * Shows one page of saved image files as a two-column grid. newInstance packs a title and a file
 * list into the arguments, and onViewCreated copies the files into the list the adapter was built
 * with and then refreshes it. The adapter is created in onCreateView, so it exists before the
 * arguments are read.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.art.aiart.aiartmaker.adapters.ViewSavedImagesRecycleViewAdapter
import com.ai.art.aiart.aiartmaker.databinding.FragmentPageBinding
import java.io.File
import kotlin.Pair

class PageFragment : Fragment() {

    private lateinit var binding: FragmentPageBinding
    private lateinit var adapter: ViewSavedImagesRecycleViewAdapter
    /**
     * Passed to the adapter when it is created, and later filled in place with clear and addAll
     * instead of being reassigned.
     */
    private val list: MutableList<File> = mutableListOf()

    companion object {
        private const val ARG_PAGE = "page_data"
        private const val ARG_FILES = "files_data"

        // Example: a Pair of a title and three files gives arguments that hold that string and a
        // three-element ArrayList.
        fun newInstance(data: Pair<String, List<File>>): PageFragment {
            val fragment = PageFragment()
            val args = Bundle()
            args.putString(ARG_PAGE, data.first)
            args.putSerializable(ARG_FILES, ArrayList(data.second)) // Use ArrayList to ensure it is Serializable
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupRecyclerView() {
        adapter = ViewSavedImagesRecycleViewAdapter(requireContext(), list)
        binding.recyclerView.adapter = adapter
        // Two columns: five files fill three rows, and the last row holds one file.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPageBinding.inflate(inflater, container, false)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val pageTitle = bundle.getString(ARG_PAGE, "")
            // If the argument is missing or is not a MutableList, as? gives null and the grid
            // stays empty; the element type is not checked.
            val files = bundle.getSerializable(ARG_FILES) as? MutableList<File>
            if (files != null) {
                this@PageFragment.list.clear()
                this@PageFragment.list.addAll(files)
                // A full refresh, because the whole list was replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
