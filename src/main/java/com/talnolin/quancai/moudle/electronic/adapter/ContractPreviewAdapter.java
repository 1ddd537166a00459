/*
 * Binds each row of a multi-type contract preview list: the constructor maps every item-type
 * number to a layout, and convert switches on the same numbers to fill that layout from a
 * ContractListItem. Most branches format a label with the item's value, hide empty values with
 * setGone, and put a single space into the text in their place. Two settings fixed at construction
 * steer the binding: contractMode picks the status wording for type 8, and titlePaddingEnabled
 * adds padding to the type 9 title. Tapping an ID image opens it in an image watcher, tapping the
 * player area starts the video, and btn_record taps go to the adapter's child-click listener.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.moudle.electronic.bean.InfoEntryModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractListItem;
import com.talnolin.quancai.utils.ImageWatcherUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The item type integers here must match what ContractListItem.getItemType returns, because
 * BaseMultiItemQuickAdapter uses that value both to inflate the layout and to pick the branch in
 * convert.
 */
public class ContractPreviewAdapter extends BaseMultiItemQuickAdapter<ContractListItem, BaseViewHolder> {
    /**
     * A weak reference, so the adapter does not keep the passed Context alive; it is read back
     * only when type 6 loads images with Glide.
     */
    private WeakReference contextRef;
    /**
     * Built once in the constructor and reused for every image load, so all ID images share the
     * same placeholder, error drawable and priority.
     */
    private RequestOptions glideOptions;
    /**
     * Stays -1 only until the constructor overwrites it; convert reads it only in type 8, where
     * any value without a case leaves the status text as a single space in red.
     */
    private int contractMode = -1;
    /**
     * When true, every type 9 title gets extra top padding on each bind; when false the layout's
     * own padding is left as it is.
     */
    private boolean titlePaddingEnabled = false;

    /**
     * dataList is handed to the base adapter, which then owns it as the list shown; the two flags
     * are kept for the adapter's lifetime and have no setters here.
     */
    public ContractPreviewAdapter(Context context, List<ContractListItem> dataList, int contractMode, boolean titlePaddingEnabled) {
        super(dataList);
        this.contextRef = new WeakReference(context);
        this.contractMode = contractMode;
        this.titlePaddingEnabled = titlePaddingEnabled;

        // The same drawable is used while loading and after a failed load, so a broken URL looks
        // like an image that is still loading.
        glideOptions = new RequestOptions().placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).priority(Priority.HIGH);
        // Registration order does not matter; each number maps to exactly one layout, and a type
        // with no entry here has no layout to inflate.
        addItemType(9, R.layout.item_contract_title_view);
        addItemType(10, R.layout.item_contract_crop_date_view);
        addItemType(1, R.layout.item_contract_first_party_up);
        addItemType(2, R.layout.item_contract_second_party_up);
        addItemType(0, R.layout.item_contract_deadline);
        addItemType(5, R.layout.item_contract_content);
        addItemType(3, R.layout.item_contract_first_party_inscribe);
        addItemType(4, R.layout.item_contract_second_party_inscribe);
        addItemType(6, R.layout.item_contract_idcard_view);
        addItemType(7, R.layout.item_contract_3_s_video_view);
        addItemType(8, R.layout.item_contract_base_info_view);
    }

    /**
     * Opens the watcher at index 0 of a one-element list, so only the tapped front image is shown;
     * the view argument is not used.
     */
    private void showFrontImage(List<Uri> imageList, View view) {
        ImageWatcherUtils.initImageWatcherHelper(mContext).show(imageList, 0);
    }

    /**
     * Same behaviour as showFrontImage, kept as a separate handler for the reverse image; it also
     * shows only index 0.
     */
    private void showBackImage(List<Uri> imageList, View view) {
        ImageWatcherUtils.initImageWatcherHelper(mContext).show(imageList, 0);
    }

    /**
     * Focus is requested before start so the VideoView holds focus while playing; the path was set
     * earlier in convert, so this only starts playback.
     */
    private static void playVideo(VideoView videoView, View view) {
        videoView.requestFocus();
        videoView.start();
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractListItem item) {
        switch (item.getItemType()) {
            case 9:
                TextView tvContractName = helper.getView(R.id.tv_contract_name);
                // setPadding takes pixels, not dp, so the top inset varies with screen density;
                // padding is only added, never reset, when the flag is off.
                if (titlePaddingEnabled){
                    tvContractName.setPadding(10, 56, 10, 10);
                }
                String contractname = item.getContractname();
                // An empty name hides the title entirely; the single space set next only stops an
                // empty string from reaching the view.
                tvContractName.setVisibility(TextUtils.isEmpty(contractname) ? View.GONE : View.VISIBLE);
                tvContractName.setText(TextUtils.isEmpty(contractname) ? " " : contractname);
                break;

            case 10:
                boolean show = item.isShow();
                TextView tvContractCropDate = helper.getView(R.id.tv_contract_crop_date);
                // The show flag picks both alignment and wording: true aligns right with the
                // export-date label, false aligns left with the departure-date label, and both put
                // getContractname into the %s.
                tvContractCropDate.setGravity(show ? Gravity.RIGHT : Gravity.LEFT);
                String name = item.getContractname();
                tvContractCropDate.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                tvContractCropDate.setText(String.format(show ? "导出日期：%s" : "离职日期：%s",
                        TextUtils.isEmpty(name) ? " " : name));
                break;

            case 1:
                String name_1 = item.getName();
                String address_1 = item.getAddress();
                // Type 1 never hides its two lines; an empty name or address still shows the label
                // followed by a space.
                helper.setText(R.id.tv_name, String.format("甲方名称：%s", TextUtils.isEmpty(name_1) ? " " : name_1));
                helper.setText(R.id.tv_address, String.format("办公地址：%s", TextUtils.isEmpty(address_1) ? " " : address_1));
                break;

            case 2:
                String name_2 = item.getName();
                String idcard_2 = item.getIdcard();
                String address_2 = item.getAddress();
                String domicileAddress = item.getDomicileAddress();
                String phone = item.getPhone();

                // setGone(id, true) makes the view VISIBLE and false makes it GONE, so the divider
                // and the name line appear only when name_2 is non-empty.
                helper.setGone(R.id.view_line4, TextUtils.isEmpty(name_2) ? false : true);
                helper.setGone(R.id.tv_name, TextUtils.isEmpty(name_2) ? false : true);
                helper.setText(R.id.tv_name, String.format("乙方姓名：%s", TextUtils.isEmpty(name_2) ? " " : name_2));
                helper.setGone(R.id.tv_idcard, TextUtils.isEmpty(idcard_2) ? false : true);
                helper.setText(R.id.tv_idcard, String.format("身份证号码：%s", TextUtils.isEmpty(idcard_2) ? " " : idcard_2));
                helper.setGone(R.id.tv_permanent_residence_address, TextUtils.isEmpty(address_2) ? false : true);
                helper.setText(R.id.tv_permanent_residence_address, String.format("户籍地址：%s", TextUtils.isEmpty(address_2) ? " " : address_2));
                helper.setGone(R.id.tv_present_address, TextUtils.isEmpty(domicileAddress) ? false : true);
                helper.setText(R.id.tv_present_address, String.format("现住地址：%s", TextUtils.isEmpty(domicileAddress) ? " " : domicileAddress));
                helper.setGone(R.id.tv_phone, TextUtils.isEmpty(phone) ? false : true);
                helper.setText(R.id.tv_phone, String.format("手机号码：%s", TextUtils.isEmpty(phone) ? " " : phone));

                // The emergency-contact lines are only written when a person model exists; with a
                // null model they keep whatever the layout or an earlier bind set.
                AddPersonListModel mPersonModel2 = item.getPersonModel();
                if (mPersonModel2 != null) {
                    String urgencyName = mPersonModel2.getSignatoryname();
                    String urgencyPhone = mPersonModel2.getSignatoryphone();
                    helper.setGone(R.id.tv_urgency_name, TextUtils.isEmpty(urgencyName) ? false : true);
                    helper.setText(R.id.tv_urgency_name, String.format("紧急联系人：%s", TextUtils.isEmpty(urgencyName) ? " " : urgencyName));
                    helper.setGone(R.id.tv_urgency_phone, TextUtils.isEmpty(urgencyPhone) ? false : true);
                    helper.setText(R.id.tv_urgency_phone, String.format("紧急联系人手机号：%s", TextUtils.isEmpty(urgencyPhone) ? " " : urgencyPhone));
                }
                break;

            case 0:
                String contractPeriod = item.getContractLife();
                int trialPeriod = item.getTrialPeriod();
                // The divider follows the contract period, not the trial period, so a row with
                // only a trial period shows no divider.
                helper.setGone(R.id.view_line4, TextUtils.isEmpty(contractPeriod) ? false : true);
                helper.setGone(R.id.tv_contract_period, TextUtils.isEmpty(contractPeriod) ? false : true);
                helper.setText(R.id.tv_contract_period, String.format("合同期限：%s", TextUtils.isEmpty(contractPeriod) ? " " : contractPeriod));
                // Only a positive trial period is shown; for example, trialPeriod -2 hides the
                // line, and the text written is still clamped to 0 months by Math.max.
                helper.setGone(R.id.tv_trial_period, trialPeriod > 0 ? true : false);
                // Locale.CHINA is given so that %d is always formatted with the same digits and
                // grouping, whatever the device locale.
                helper.setText(R.id.tv_trial_period, String.format(Locale.CHINA, "试用期：%d个月", Math.max(trialPeriod, 0)));

                // Like type 2, this block depends on getPersonModel; when it is null the four
                // lines below are not updated at all.
                AddPersonListModel mPersonModel = item.getPersonModel();
                if (mPersonModel != null) {
                    String registerNature = mPersonModel.getRegisterNature();
                    String department = mPersonModel.getDepartment();
                    String position = mPersonModel.getPosition();
                    String payMoney = mPersonModel.getPay();
                    helper.setGone(R.id.tv_register_nature, TextUtils.isEmpty(registerNature) ? false : true);
                    helper.setText(R.id.tv_register_nature, String.format("户籍性质：%s", TextUtils.isEmpty(registerNature) ? " " : registerNature));
                    helper.setGone(R.id.tv_department, TextUtils.isEmpty(department) ? false : true);
                    helper.setText(R.id.tv_department, String.format("部门：%s", TextUtils.isEmpty(department) ? " " : department));
                    helper.setGone(R.id.tv_position, TextUtils.isEmpty(position) ? false : true);
                    helper.setText(R.id.tv_position, String.format("岗位：%s", TextUtils.isEmpty(position) ? " " : position));
                    helper.setGone(R.id.tv_pay_money, TextUtils.isEmpty(payMoney) ? false : true);
                    helper.setText(R.id.tv_pay_money, String.format("薪资（人民币）：%s", TextUtils.isEmpty(payMoney) ? " " : payMoney));
                }
                break;
            case 5:
                String contractContent = item.getContractContent();
                // The content is set as is, with no label and no empty-value handling, unlike the
                // other branches.
                helper.setText(R.id.tv_content, contractContent);
                break;

            case 3:
                String name_5 = item.getName();
                String responsiblePerson = item.getLinkMan();
                String launchDate = item.getContractDate();
                helper.setText(R.id.tv_name, String.format("甲方名称：%s", TextUtils.isEmpty(name_5) ? " " : name_5));
                // The reviewer and launch-date lines are hidden when empty, but the first-party
                // name line always stays visible.
                helper.setGone(R.id.tv_responsible_person, TextUtils.isEmpty(responsiblePerson) ? false : true);
                helper.setText(R.id.tv_responsible_person, String.format("审核人：%s", TextUtils.isEmpty(responsiblePerson) ? " " : responsiblePerson));
                helper.setGone(R.id.tv_launch_date, TextUtils.isEmpty(launchDate) ? false : true);
                helper.setText(R.id.tv_launch_date, String.format("合同发起日期：%s", TextUtils.isEmpty(launchDate) ? " " : launchDate));
                break;

            case 4:
                String name_6 = item.getName();
                String dateOfSigning = item.getContractDate();
                // Only the divider is tied to the name; tv_name itself is always shown, with a
                // space after the label when the name is empty.
                helper.setGone(R.id.view_line4, TextUtils.isEmpty(name_6) ? false : true);
                helper.setText(R.id.tv_name, String.format("乙方姓名：%s", TextUtils.isEmpty(name_6) ? " " : name_6));
                helper.setGone(R.id.tv_date_of_signing, TextUtils.isEmpty(dateOfSigning) ? false : true);
                helper.setText(R.id.tv_date_of_signing, String.format("签约日期：%s", TextUtils.isEmpty(dateOfSigning) ? " " : dateOfSigning));
                break;

            case 6:
                // getFrom selects which document this card shows; 1, 2 and 3 have their own titles
                // and every other value, 4 included, falls to the last title.
                int type = item.getFrom();
                String frontImageUrl = item.getCardFrontUrl();
                String reverseImageUrl = item.getCardReverseUrl();
                if (type == 1) {
                    helper.setText(R.id.tv_idcard_title, "身份证");
                } else if (type == 2) {
                    helper.setText(R.id.tv_idcard_title, "户口本");
                } else if (type == 3) {
                    helper.setText(R.id.tv_idcard_title, "银行卡信息");
                } else {
                    helper.setText(R.id.tv_idcard_title, "上家单位离职证明");
                }

                // Bank account and bank name lines are hidden for every type but 3. Only types 3
                // and 4 fill the rest of the text block. If the model is null, those views are
                // not touched.
                if (type != 3) {
                    helper.setGone(R.id.tv_bank_account_key, false);
                    helper.setGone(R.id.tv_bank_account, false);
                    helper.setGone(R.id.tv_bank_name_key, false);
                    helper.setGone(R.id.tv_bank_name, false);
                }
                // Type 4 reuses the bank-address views for a remarks field, so the same rows serve
                // two meanings depending on type.
                if (type == 3 || type == 4) {
                    InfoEntryModel model = item.getInfoEntryModel();
                    if (model != null) {
                        String number = model.getCreditNumbersMsg();
                        String bank = model.getOpeningBankMsg();
                        String bankAddress = model.getOpeningAddressMsg();
                        String explain = model.getEmploymentExplainMsg();
                        // The one value that drives the shared third row: the bank address for
                        // type 3, the employment explanation for type 4.
                        String address = type == 3 ? bankAddress : explain;
                        // rl_edit_view, the key and the value are all hidden together when that
                        // chosen value is empty, so the block disappears rather than showing a
                        // bare key.
                        helper.setGone(R.id.rl_edit_view, TextUtils.isEmpty(address) ? false : true);
                        if (type == 3) {
                            helper.setGone(R.id.tv_bank_account_key, TextUtils.isEmpty(number) ? false : true);
                            helper.setGone(R.id.tv_bank_account, TextUtils.isEmpty(number) ? false : true);
                            helper.setText(R.id.tv_bank_account, TextUtils.isEmpty(number) ? " " : number);
                            helper.setGone(R.id.tv_bank_name_key, TextUtils.isEmpty(bank) ? false : true);
                            helper.setGone(R.id.tv_bank_name, TextUtils.isEmpty(bank) ? false : true);
                            helper.setText(R.id.tv_bank_name, TextUtils.isEmpty(bank) ? " " : bank);
                            // The key text changes with the type on every bind, which matters
                            // because a recycled row may last have shown the other type's label.
                            helper.setText(R.id.tv_bank_address_key, "开户地址");
                        } else {
                            helper.setText(R.id.tv_bank_address_key, "备注说明");
                        }
                        helper.setGone(R.id.tv_bank_address_key, TextUtils.isEmpty(address) ? false : true);
                        helper.setGone(R.id.tv_bank_address, TextUtils.isEmpty(address) ? false : true);
                        helper.setText(R.id.tv_bank_address, TextUtils.isEmpty(address) ? " " : address);
                    }
                }

                // When both URLs are empty this hides rl_idcard_view and returns from convert.
                // Both image views are then left as the layout or an earlier bind set them. The
                // text block above has already been filled.
                if (TextUtils.isEmpty(frontImageUrl) && TextUtils.isEmpty(reverseImageUrl)) {
                    helper.setGone(R.id.rl_idcard_view, false);
                    return;
                }

                // Reached only when at least one URL is present, so the image container is shown
                // before each side is set to visible or invisible.
                helper.setGone(R.id.rl_idcard_view, true);

                if (!TextUtils.isEmpty(frontImageUrl)) {
                    helper.setVisible(R.id.iv_idcard_1, true);
                    ImageView ivIdCard_1 = helper.getView(R.id.iv_idcard_1);
                    // Uses the weakly held Context rather than the view's, so the load depends on
                    // the Context passed to the constructor still being reachable.
                    Glide.with((Context)contextRef.get()).load(frontImageUrl).apply(glideOptions).into(ivIdCard_1);

                    // A fresh one-element list is built per bind and captured by the click lambda,
                    // so each tap shows the URL bound at that moment; setOnClickListener replaces
                    // any listener from an earlier bind.
                    List<Uri> imageUrlList = new ArrayList<>();
                    imageUrlList.add(Uri.parse(frontImageUrl));
                    ivIdCard_1.setOnClickListener(view -> showFrontImage(imageUrlList, view));
                } else {
                    // setVisible(false) makes the view INVISIBLE, not GONE, so the missing side
                    // keeps its space and the remaining image does not shift.
                    helper.setVisible(R.id.iv_idcard_1, false);
                }

                if (!TextUtils.isEmpty(reverseImageUrl)) {
                    helper.setVisible(R.id.iv_idcard_2, true);
                    ImageView ivIdCard_2 = helper.getView(R.id.iv_idcard_2);
                    Glide.with((Context)contextRef.get()).load(reverseImageUrl).apply(glideOptions).into(ivIdCard_2);

                    List<Uri> imageUrlList = new ArrayList<>();
                    imageUrlList.add(Uri.parse(reverseImageUrl));
                    ivIdCard_2.setOnClickListener(view -> showBackImage(imageUrlList, view));
                } else {
                    helper.setVisible(R.id.iv_idcard_2, false);
                }
                break;

            case 7:
                String videoUrl = item.getVideoUrl();
                // With an empty URL nothing in this branch runs, so the container's visibility and
                // any earlier click listener and path stay as they were.
                if (!TextUtils.isEmpty(videoUrl)) {
                    helper.setGone(R.id.rl_3_seconds_video_view, true);
                    // The player icon is reset on each bind so a recycled row starts with the play
                    // icon shown.
                    helper.setImageResource(R.id.iv_player, R.drawable.icon_player);

                    VideoView secondsVideoView = helper.getView(R.id.vv_seconds_video);
                    secondsVideoView.setVideoPath(videoUrl);

                    View playerLayout = helper.getView(R.id.rl_player);
                    // The click goes on the rl_player layout, not on the VideoView, and the lambda
                    // captures this bind's VideoView.
                    playerLayout.setOnClickListener(view -> playVideo(secondsVideoView, view));
                }

                break;

            case 8:
                String subTitle = item.getContractname();
                String startTime = item.getStartDate();
                // The sentinel date compared here, on start and end alike, is shown as the
                // project-end label instead of a date.
                if ("2300-01-01".equals(startTime)){
                    startTime = "项目截止";
                }

                String endTime = item.getEndDate();
                if ("2300-01-01".equals(endTime)){
                    endTime = "项目截止";
                }

                // The subtitle is always visible; an empty one becomes a single space rather than
                // hiding the line.
                helper.setText(R.id.tv_sub_title, TextUtils.isEmpty(subTitle) ? " " : subTitle);
                helper.setGone(R.id.tv_start_time_title, TextUtils.isEmpty(startTime) ? false : true);
                helper.setGone(R.id.tv_start_time, TextUtils.isEmpty(startTime) ? false : true);
                helper.setText(R.id.tv_start_time, TextUtils.isEmpty(startTime) ? " " : startTime);
                helper.setGone(R.id.tv_end_time_title, TextUtils.isEmpty(endTime) ? false : true);
                helper.setGone(R.id.tv_end_time, TextUtils.isEmpty(endTime) ? false : true);
                helper.setText(R.id.tv_end_time, TextUtils.isEmpty(endTime) ? " " : endTime);

                String auditorName = item.getAuditorName();
                // These three name pairs are only ever made visible here, never hidden, so when a
                // name is empty the rows keep the layout's or an earlier bind's visibility and
                // text.
                if (!TextUtils.isEmpty(auditorName)) {
                    helper.setGone(R.id.tv_auditor_title, true);
                    helper.setGone(R.id.tv_auditor, true);
                    helper.setText(R.id.tv_auditor, auditorName);
                }

                String initiatorName = item.getInitiatorName();
                if (!TextUtils.isEmpty(initiatorName)) {
                    helper.setGone(R.id.tv_initiator_title, true);
                    helper.setGone(R.id.tv_initiator, true);
                    helper.setText(R.id.tv_initiator, initiatorName);
                }

                String dimissionName = item.getDimissionName();
                if (!TextUtils.isEmpty(dimissionName)) {
                    helper.setGone(R.id.tv_dimission_name_title, true);
                    helper.setGone(R.id.tv_dimission_name, true);
                    helper.setText(R.id.tv_dimission_name, dimissionName);
                }

                // Status meaning depends on contractMode: modes 2, 3 and 11 ignore status
                // entirely, while 4, 5, 6, 12 and 13 read it.
                int status = item.getStatus();
                String statusStr = " ";
                // Red is the starting colour, so every path that sets no colour, including an
                // unmatched mode or status, shows red text.
                int statusColor = R.color.color_ff0000;
                switch (contractMode) {
                    case 2:
                        /**
                         * 待审核
                         */
                        statusStr = "待审核";
                        break;
                    case 3:
                        /**
                         * 续签
                         */
                        statusStr = "续签";
                        break;
                    case 4:
                    case 12:
                        // Three separate ifs on one status value, so at most one matches; a status
                        // other than 7, 8 or 9 leaves the text as a space.
                        if(status == 7){
                            statusStr = "待审核";
                        }

                        if (status == 8){
                            statusStr = "审核通过";
                            statusColor = R.color.color_239b70;
                        }

                        if (status == 9){
                            statusStr = "审核不通过";
                            statusColor = R.color.color_ff0000;
                        }
                        break;
                    case 5:
                        if (status == 11){
                            statusStr = "已离职";
                        }
                        if (status == 20) {
                            statusStr = "已逾期";
                            statusColor = R.color.color_0999999;
                        }
                        break;
                    case 6:
                    case 13:
                        /**
                         * 签约完成
                         */
                        if (status == 4 || status == 11){
                            statusStr = "已离职";
                        } else {
                            statusStr = "签约完成";
                            statusColor = R.color.color_239b70;
                        }
                        if (status == 20) {
                            statusStr = "已逾期";
                            statusColor = R.color.color_0999999;
                        }
                        break;
                    case 11:
                        /**
                         * 待我签署
                         */
                        statusStr = "待我签署";
                        break;
                    default:
                        break;
                }

                // Text and colour are written on every bind, so a recycled row always takes this
                // item's status.
                helper.setText(R.id.tv_status, statusStr);
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(statusColor));

                // Only modes 5 and 13 change btn_record, showing it for status 4 or 11 and hiding
                // it otherwise; in other modes its visibility is left as it was.
                if (contractMode == 5 || contractMode == 13){
                    helper.setGone(R.id.btn_record, status == 4 || status == 11 ? true : false);
                }
                // Registers btn_record so its taps reach the adapter's item-child click listener;
                // this happens in every mode, even when the button is hidden.
                helper.addOnClickListener(R.id.btn_record);
                break;

            default:
                break;
        }
    }
}
