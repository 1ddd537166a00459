/*
 * Shows a bottom-anchored dialog that lists the user's evaluation reports and lets them pick one
 * to send to the host activity. newInstance stores an EvaluationDataBean in the arguments.
 * onCreateView reads it back, keeps only the entries of its three result lists whose module is
 * "1", and flattens them into one list. In that list each non-empty group is preceded by a header
 * row, and the list is shown in recyclerOne. onAttach requires the host to implement
 * FragmentInteractionListener, and the submit button passes the chosen report's assesstype and
 * assesscode to it. When nothing qualifies, an alternate layout is shown and submit opens
 * TalentTestActivity instead.
 */
package com.talnolin.quancai.moudle.personal.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.EvaluationDataBean;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.personal.adapter.ButtonFragmentAdapter;
import com.talnolin.quancai.utils.MapErrorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ButtomFragment extends DialogFragment implements View.OnClickListener {
    private ScrollView scrollView;
    private ConstraintLayout intentionLayout;
    private Button submitButton;
    private TextView titleView;
    private ImageView closeIcon;
    private RecyclerView recyclerOne, recyclerTwo, recyclerThree;
    private ButtonFragmentAdapter adapter;
    private FragmentInteractionListener listener;
    private EvaluationDataBean evaluationData;
    /**
     * Holds header rows and report rows in display order and is handed to the adapter, so a
     * selected adapter position in onClick indexes into this same sequence.
     */
    private List entries = new ArrayList();
    private void playSlideInAnimation(View view) {
        // Starts one full view height below (Y from 1.0 to 0.0 relative to itself) with no X
        // movement, so the content slides straight up into place.
        Animation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(400);
        // Fill-after keeps the view at its end position once the 400 ms animation finishes, rather
        // than snapping back.
        mShowAction.setFillAfter(true);
        mShowAction.setFillEnabled(true);
        view.startAnimation(mShowAction);
    }



    /**
     * Passing the bean through arguments rather than a field lets it be read back in onCreateView;
     * the key "evaluation" must match the one used there.
     */
    public static ButtomFragment newInstance(EvaluationDataBean evaluationDataBean) {
        ButtomFragment fragment = new ButtomFragment();
        Bundle args = new Bundle();
        args.putSerializable("evaluation", evaluationDataBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here means the fragment can only be attached to a host that implements the
        // interface, so onClick never sees a wrong listener type.
        if (context instanceof FragmentInteractionListener ) {
            listener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()+" must implement OnFragmentInteractionListener");
        }
    }

    //监听器，activity 实现这个接口来获取fragment中的值
    public interface FragmentInteractionListener {
        void onFragmentInteraction(String assesstype, String assesscode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_fragment_submit) {
            // An empty list means the alternate layout is showing, and submit then starts the
            // talent test screen instead of sending anything.
            if(entries.size()==0){
                TalentTestActivity.start(getActivity());
            }else {
                if (listener!=null){
                    // A position of -1 is treated as no selection, so the user gets a toast and
                    // the dialog stays open.
                    if (adapter.getSelectPosition() == -1) {
                        Toast.makeText(getActivity(), "请选择测评报告", Toast.LENGTH_LONG).show();
                    } else {
                        EvaluationDataBean item = adapter.getData().get(adapter.getSelectPosition());
                        // The header label picks the concrete type to cast item.t to, matching how
                        // onCreateView grouped result3, result2 and result1 under the three
                        // labels. Changing a label in one place but not the other stops that group
                        // from being sent.
                        if ("职场精英版".equals(item.header)) {
                            // The report is sent only when the string form of t is non-empty.
                            if(!TextUtils.isEmpty(item.t.toString())){
                                EvaluationDataBean.Result3Bean data=(EvaluationDataBean.Result3Bean)item.t;
                                listener.onFragmentInteraction(data.getAssesstype(), data.getAssesscode());
                            }
                        } else if ("小白入门版".equals(item.header)) {
                            if(!TextUtils.isEmpty(item.t.toString())){
                                EvaluationDataBean.Result2Bean data=(EvaluationDataBean.Result2Bean)item.t;
                                listener.onFragmentInteraction(data.getAssesstype(), data.getAssesscode());
                            }
                        } else if ("职场达人版".equals(item.header)) {
                            if(!TextUtils.isEmpty(item.t.toString())){
                                EvaluationDataBean.Result1Bean data=(EvaluationDataBean.Result1Bean)item.t;
                                listener.onFragmentInteraction(data.getAssesstype(), data.getAssesscode());
                            }
                        }
                        // Dismisses after any non-negative selection, even if no header branch
                        // matched and nothing was sent.
                        dismiss();
                    }
                }else {
                    // Reached after onDetach has cleared the listener.
                    MapErrorUtils.show(getContext(), "请选择要发送的测评报告");
                }
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_button, container, false);
        scrollView = (ScrollView) view.findViewById(R.id.sl_buttom);
        intentionLayout = (ConstraintLayout) view.findViewById(R.id.cl_intention_fragment);
        recyclerOne = (RecyclerView) view.findViewById(R.id.fragment_rlliview_one);
        recyclerTwo = (RecyclerView) view.findViewById(R.id.fragment_rlliview_two);
        recyclerThree = (RecyclerView) view.findViewById(R.id.fragment_rlliview_three);
        //找到关闭图标，并设置图标,点击事件
        closeIcon = (ImageView) view.findViewById(R.id.iv_title_right);
        submitButton = (Button) view.findViewById(R.id.button_fragment_submit);
        submitButton.setOnClickListener(this);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        titleView.setText("选择你要发送的测评报告");
        closeIcon.setImageResource(R.mipmap.delected);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Without arguments, neither visibility branch runs and the layout keeps its inflated
        // defaults.
        if (getArguments() != null) {
            evaluationData = (EvaluationDataBean) getArguments().getSerializable("evaluation");
            if(evaluationData!=null){
                scrollView.setVisibility(View.VISIBLE);
                new StringBuilder().append(evaluationData).append("=evaluationDataBean");

                Map<String, List<EvaluationDataBean.Result3Bean>> map3 = new HashMap<String, List<EvaluationDataBean.Result3Bean>>();
                Map<String, List<EvaluationDataBean.Result2Bean>> map2 = new HashMap<String, List<EvaluationDataBean.Result2Bean>>();
                Map<String, List<EvaluationDataBean.Result1Bean>> map1 = new HashMap<String, List<EvaluationDataBean.Result1Bean>>();
                List<EvaluationDataBean.Result3Bean> list3 = new ArrayList<EvaluationDataBean.Result3Bean>();
                List<EvaluationDataBean.Result2Bean> list2 = new ArrayList<EvaluationDataBean.Result2Bean>();
                List<EvaluationDataBean.Result1Bean> list1 = new ArrayList<EvaluationDataBean.Result1Bean>();
                //取出module=1的集合
                for (int i = 0; evaluationData.getResult3().size() > i; i++) {
                    if ("1".equals(evaluationData.getResult3().get(i).getModule())) {
                        list3.add(evaluationData.getResult3().get(i));
                    }
                    map3.put("3", list3);
                }
                for (int i = 0; evaluationData.getResult2().size() > i; i++) {
                    if ("1".equals(evaluationData.getResult2().get(i).getModule())) {
                        list2.add(evaluationData.getResult2().get(i));
                    }
                    map2.put("2", list2);
                }

                for (int i = 0; evaluationData.getResult1().size() > i; i++) {
                    if ("1".equals(evaluationData.getResult1().get(i).getModule())) {
                        list1.add(evaluationData.getResult1().get(i));
                    }
                    map1.put("1", list1);
                }


                // Example: two kept result3 items, none from result2 and one from result1 give
                // five rows: header, item, item, header, item. Positions 1 and 2 then resolve to
                // Result3Bean in onClick.
                if (map3.containsKey("3") && !(map3.get("3").isEmpty())) {
                    entries.add(new EvaluationDataBean(true, "职场精英版"));
                    for (int i = 0; i < map3.get("3").size(); i++) {
                        entries.add(new EvaluationDataBean((map3.get("3").get(i)), "职场精英版"));
                    }
                }

                if (map2.containsKey("2") && !(map2.get("2").isEmpty())) {
                    entries.add(new EvaluationDataBean(true, "小白入门版"));
                    for (int i = 0; i < map2.get("2").size(); i++) {
                        entries.add(new EvaluationDataBean((map2.get("2").get(i)), "小白入门版"));
                    }
                }

                if (map1.containsKey("1") && !(map1.get("1").isEmpty())) {
                    entries.add(new EvaluationDataBean(true, "职场达人版"));
                    for (int i = 0; i < map1.get("1").size(); i++) {
                        entries.add(new EvaluationDataBean((map1.get("1").get(i)), "职场达人版"));
                    }
                }
                adapter = new ButtonFragmentAdapter(getContext(), entries);
                recyclerOne.setHasFixedSize(true);

                // Turning off nested scrolling lets the enclosing ScrollView handle scrolling, so
                // the list does not scroll separately inside it.
                recyclerOne.setNestedScrollingEnabled(false);
                recyclerOne.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerOne.setAdapter(adapter);


                // Every list filtered to empty, so the report list is swapped for the alternate
                // layout and the button relabelled, which matches the empty-list path in onClick.
                if (entries.size() == 0) {
                    scrollView.setVisibility(View.GONE);
                    intentionLayout.setVisibility(View.VISIBLE);
                    submitButton.setText("前去人才测评");

                }

            }else {
                // Same fallback as an empty result, for a missing bean.
                scrollView.setVisibility(View.GONE);
                intentionLayout.setVisibility(View.VISIBLE);
                submitButton.setText("前去人才测评");
            }

        }
        // Runs on every view creation, so the slide-in also plays when the view is rebuilt.
        playSlideInAnimation(view);

        return view;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps a detached activity from being called; onClick then falls
        // back to the error message.
        listener=null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is used here in onStart, where the dialog exists, rather than in
        // onCreateView.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams mParams = window.getAttributes();
        // Bottom gravity with full width makes the dialog span the screen along its lower edge.
        mParams.gravity = Gravity.BOTTOM;
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(mParams);
        int transparent = ContextCompat.getColor(getActivity(), R.color.transparent);
        // Replaces the dialog's default window background with the transparent color, so only the
        // inflated layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(transparent));

    }
}
