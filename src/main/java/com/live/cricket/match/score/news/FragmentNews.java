/*
 * Lists news in a vertical RecyclerView fed by the NewsRepository news list. The view starts with
 * the progress bar showing and an adapter over an empty list. Each emission hides the progress
 * bar. If the list has items and the fragment still has an activity, the emission replaces the
 * adapter's list and redraws it.
 */
package com.live.cricket.match.score.news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.match.score.R;

import java.util.ArrayList;
import java.util.List;

import newsdata.NewsRepository;
import newsdata.NewsViewModel;

import newslist.NewsAdapter;

public class FragmentNews extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Stays visible until the first emission, which hides it even when that list is null or
        // empty.
        ProgressBar progressBar = view.findViewById(R.id.progress_horizontal);
        progressBar.setVisibility(View.VISIBLE);
        RecyclerView recyclerView=view.findViewById(R.id.newsRecyclerView);
        NewsAdapter adapter=new NewsAdapter(new ArrayList<>(),getContext(),getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        new ViewModelProvider(this).get(NewsViewModel.class);


        Log.i("ViewModelNews", "getNewsList: " );
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // while the fragment object itself lives on.
        NewsRepository.getInstance().getNewsList().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                progressBar.setVisibility(View.GONE);
                // A null or empty list leaves the adapter's data and the RecyclerView's visibility
                // unchanged.
                if(list!=null && list.size()>0){
                    Log.i("FragmentNews", "onChanged: "+list.toString() );
                    if(getActivity()!=null){
                        if (adapter.newsList == null) {
                            adapter.newsList = new ArrayList<>();
                        }
                        // The adapter now holds the emitted list object itself, and
                        // notifyDataSetChanged rebinds every row.
                        adapter.newsList = list;
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);

                    }
                }
            }
        });

        return view;
    }

}
