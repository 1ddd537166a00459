/*
 * Drives the house-lease screens end to end under Robolectric: listing a house as a landlord, then
 * editing and removing it; registering a tenant's wish, then changing and deleting it; browsing,
 * searching and calling from either side. Private helpers chain the navigation: each click that
 * opens a screen is followed by next() to take the new activity, and listHouse and registerWish
 * build on these to create the data later steps look up with row. The fake server's geocodeReply
 * is set before a listing form opens, so the address lookups the form starts get that reply;
 * joinLookups then waits for those threads before a step depends on their result. Each test signs
 * in with phone numbers no other test uses, and finds its own houses and wishes by title or rent,
 * not by list position.
 */
package com.talnolin.quancai.moudle.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.lease.activity.HouseIntentionRegisterAtivity;
import com.talnolin.quancai.moudle.lease.activity.HouseLeaseActivity;
import com.talnolin.quancai.moudle.lease.activity.HouseRentalActivity;
import com.talnolin.quancai.moudle.lease.activity.HouseSeeInformationActivity;
import com.talnolin.quancai.moudle.lease.activity.IntentionDetailsActivity;
import com.talnolin.quancai.moudle.lease.activity.PrivateHousingActivity;
import com.talnolin.quancai.moudle.lease.activity.ViewlaunchedActivity;
import com.talnolin.quancai.moudle.lease.databean.SinglehouseinformationBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs LE1–LE6 (jobs.md 1.12): house lease, from the home tab's "房屋租赁" item (HomeFragment rl_item34) on. */
public class LeaseJobsTest extends AppTest {

    /**
     * A geocode reply with status "1" and a single match; listHouse and several tests set it so
     * the address typed into a listing resolves, unlike the status "0" reply with no geocodes that
     * makes submission fail.
     */
    private static final String BEIJING = "{\"status\":\"1\",\"geocodes\":[{\"location\":\"116.41,39.92\",\"province\":\"北京市\"}]}";

    /** The lease entry as the home tab starts it. */
    private static Activity leaseHome(String phone) {
        // The activity is started with the same title and phone the home tab passes, and next()
        // hands it back.
        HouseLeaseActivity.start(RuntimeEnvironment.getApplication(), "房屋租赁", phone);
        return next();
    }

    /** Confirms the picker that is showing, with its first entries. */
    private static void pick(Activity activity, int field) {
        click(activity.findViewById(field));
        // The latest dialog is the picker the click above just opened, so nothing else may open a
        // dialog between the two steps.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming without touching the wheels keeps whatever entries the picker shows first.
        click(dialog.findViewById(R.id.tv_ensure));
    }

    /** Waits for the address lookups the listing form runs on threads of its own. */
    private static void joinLookups() throws InterruptedException {
        // Every thread with the default Thread-N name is waited for, not only the lookups, and the
        // current thread is skipped because joining itself would never return.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Each join gives up after 5000 ms, so a lookup slower than that is left running and
            // the test goes on without its result.
            if (t != Thread.currentThread() && t.getName().matches("Thread-\\d+")) t.join(5000);
        }
    }

    /** The row at position of a list, laid out as the screen shows it. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // The list is measured at 1080 px wide and at most 1920 px high and then laid out, so its
        // view holders are bound before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The position must be among the rows that fit in that height; otherwise no holder is
        // bound for it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list that shows text in its view textId, else null. */
    private static View row(Activity activity, int listId, int textId, String text) {
        // Rows are checked from the top and the first whose text matches is returned, so for two
        // rows with the same text only the upper one is found; le2_editAndRemoveListedHouse relies
        // on the null result when none matches.
        for (int i = 0; i < ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount(); i++) {
            View row = row(activity, listId, i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
        return null;
    }

    /** The listing form filled in as a landlord does, all but the photos. */
    private static void fillListing(Activity form, String title) throws Exception {
        // Name and phone come first because an empty form is refused on the owner's name before
        // anything else.
        type(form, R.id.et_housing_housename, "王房东");
        type(form, R.id.et_housing_phonenumber, "13912345678");
        pick(form, R.id.cl_adress);
        type(form, R.id.et_estate, "幸福小区");
        // Typing the estate starts the address lookups, so they are waited for here before the
        // remaining fields are filled and the form is submitted.
        joinLookups();
        type(form, R.id.et_housingbuilding_number, "3");
        // Rent 3000, layout 2 and area 80 are what le3 expects to see as "￥3000/月" and "2室…·80m²".
        type(form, R.id.et_housing_rent, "3000");
        type(form, R.id.et_housing_pledge, "1");
        type(form, R.id.et_housing_pay, "3");
        type(form, R.id.et_housing_apartment_layout, "2");
        type(form, R.id.et_housing_area, "80");
        type(form, R.id.et_housing_floor, "5");
        type(form, R.id.et_housing_business_circle, "王府井");
        type(form, R.id.et_houing_title_of_lease, title);
        type(form, R.id.et_housing_sources, "南北通透");
        pick(form, R.id.cl_rental_mode);
        pick(form, R.id.cl_orientation);
        pick(form, R.id.cl_houseing_renovation);
    }

    /** A photo as the picker hands it back. */
    private static void addPhoto(Activity form) throws Exception {
        // The photo is a real 20×20 PNG written to the cache directory, so the path handed back
        // exists; every call writes the same house.png, so repeated photos share one path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>();
        // The list is delivered through the form's own onActivityResult, as if the photo picker
        // had returned it.
        photos.add(file.getPath());
        ((PrivateHousingActivity) form).onActivityResult(233, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
    }

    /** 我有房出租 ▸ 私人房源: the empty listing form. */
    private static Activity listingForm(String phone) {
        Activity home = leaseHome(phone);
        // iv_lease opens the landlord screen (HouseRentalActivity, as le1 checks), whose
        // private-housing entry opens the form.
        click(home.findViewById(R.id.iv_lease));
        click(next().findViewById(R.id.iv_private_housing));
        return next();
    }

    /** LE2 as a landlord does it; returns the form after 发布. */
    private static Activity listHouse(String phone, String title) throws Exception {
        // The reply is in place before the form opens and stays set for the rest of the test.
        server.geocodeReply = BEIJING;
        Activity form = listingForm(phone);
        fillListing(form, title);
        addPhoto(form);
        // The form is returned without checks; callers read the toast and whether the form is
        // finishing.
        click(form.findViewById(R.id.btn_housing_submit));
        return form;
    }

    /** 我有房出租 ▸ 已有房源 ▸ 我的房源. */
    private static Activity myHouses(String phone) {
        Activity home = leaseHome(phone);
        click(home.findViewById(R.id.iv_lease));
        click(next().findViewById(R.id.iv_existing_housing_sources));
        Activity tenant = next();
        // No next() follows: the tab switches within the same activity, whose rv_uplistup list the
        // callers then read.
        click(tenant.findViewById(R.id.ll_myhouse));
        return tenant;
    }

    /** 我要房借住 ▸ 我的意向. */
    private static Activity myWishes(String phone) {
        Activity home = leaseHome(phone);
        click(home.findViewById(R.id.iv_borrow));
        Activity see = next();
        // As in myHouses, the tab switches within the same activity, and callers read its rv_list.
        click(see.findViewById(R.id.ll_myhouse));
        return see;
    }

    /** LE6 as a tenant does it: 我要房借住 ▸ 我的意向 ▸ 登记 ▸ the form ▸ 提交. Returns the finished form. */
    private static Activity registerWish(String phone, String name, String rent) {
        click(myWishes(phone).findViewById(R.id.tv_title_right));
        Activity form = next();
        // The type check makes a wrong screen fail here, not later on a missing view.
        assertTrue(form instanceof HouseIntentionRegisterAtivity);
        // The name may be empty, which le6_wishNeedsTenantName uses to hit the form's name check.
        type(form, R.id.et_intention_register_housename, name);
        type(form, R.id.et_intention_register_phonenumber, "13987654321");
        type(form, R.id.et_intention_register_rent, rent);
        type(form, R.id.et_housing_apartment_layout, "2");
        pick(form, R.id.cl_intention_register_adress);
        pick(form, R.id.cl_intention_register_rental_mode);
        pick(form, R.id.cl_intention_register_renovation);
        pick(form, R.id.cl_intention_register_elevator);
        // The form is returned whether or not the submission was accepted.
        click(form.findViewById(R.id.btn_intention_register_submit));
        return form;
    }

    @Test
    public void le1_chooseLandlordOrTenantAndShare() {
        signIn("13900150001");
        Activity home = leaseHome("13900150001");
        click(home.findViewById(R.id.iv_lease));
        assertTrue(next() instanceof HouseRentalActivity);
        // Both choices are clicked on the same lease home, which is still reachable after the
        // first screen opened.
        click(home.findViewById(R.id.iv_borrow));
        assertTrue(next() instanceof HouseSeeInformationActivity);
        click(home.findViewById(R.id.tv_title_right));
        // The title's right button opens the share board as a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the share board
    }

    @Test
    public void le2_listHouseForRent() throws Exception {
        signIn("13900150002");
        Activity form = listHouse("13900150002", "整租两居");
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** LE2's checks: a missing field, no photo and an address the map does not find each stop the listing. */
    @Test
    public void le2_listingNeedsFieldsPhotoAndKnownAddress() throws Exception {
        signIn("13900150003");
        // A status "0" reply with no geocodes makes the address unknown for every lookup in this
        // test.
        server.geocodeReply = "{\"status\":\"0\",\"geocodes\":[]}";
        Activity form = listingForm("13900150003");
        click(form.findViewById(R.id.btn_housing_submit));
        // With nothing filled in, the owner's name is the first check that stops submission.
        assertEquals("请输入房主姓名", ShadowToast.getTextOfLatestToast());
        fillListing(form, "一居室");
        click(form.findViewById(R.id.btn_housing_submit));
        // With all fields filled but no photo, the photo check comes next.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        addPhoto(form);
        click(form.findViewById(R.id.btn_housing_submit));
        // With fields and a photo, only the unmatched address is left to stop the listing.
        assertEquals("您输入的地址有误，请完善后继续发布。", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** LE2 with nine photos, as many as the form takes. */
    @Test
    public void le2_listingTakesNinePhotos() throws Exception {
        signIn("13900150016");
        Activity form = listingForm("13900150016");
        // No geocode reply is set because nothing is submitted; only the photo counter is read.
        for (int i = 0; i < 9; i++) addPhoto(form);
        assertEquals("9/9", text(form, R.id.tv_epl_housing));
    }

    /** LE2 edit and remove: 我的房源 ▸ the house ▸ 修改 saves a change, 已出租 takes it down. */
    @Test
    public void le2_editAndRemoveListedHouse() throws Exception {
        signIn("13900150004");
        listHouse("13900150004", "精装一居");
        Activity mine = myHouses("13900150004");
        click(row(mine, R.id.rv_uplistup, R.id.tv_hometype, "精装一居"));
        Activity detail = next();
        assertTrue(detail instanceof ViewlaunchedActivity);
        click(detail.findViewById(R.id.btn_change));
        Activity edit = next();
        // The edit form starts its own address lookups on opening, so they are waited for before
        // it is read or saved.
        joinLookups();
        assertEquals("精装一居", text(edit, R.id.et_houing_title_of_lease));
        click(edit.findViewById(R.id.btn_save_changes));
        // Saving with nothing changed is refused with a toast.
        assertEquals("您的信息未作修改", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_housing_rent, "3500");
        click(edit.findViewById(R.id.btn_save_changes));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());

        // The list is opened anew so the detail page shows the saved rent, not the one it was
        // started with.
        Activity again = myHouses("13900150004");
        click(row(again, R.id.rv_uplistup, R.id.tv_hometype, "精装一居"));
        Activity detail2 = next();
        assertEquals("￥3500", text(detail2, R.id.tv_expectedrent));
        click(detail2.findViewById(R.id.btn_successfully_let));
        assertEquals("出租下架成功", ShadowToast.getTextOfLatestToast());
        // After 已出租 the house no longer appears in 我的房源, so row finds nothing.
        assertNull(row(myHouses("13900150004"), R.id.rv_uplistup, R.id.tv_hometype, "精装一居"));
    }

    /** 我的房源 ▸ the house ▸ 修改: the edit form, and the photo URL the listing's first slot holds. */
    private static Activity editForm(String phone, String title) throws Exception {
        click(row(myHouses(phone), R.id.rv_uplistup, R.id.tv_hometype, title));
        click(next().findViewById(R.id.btn_change));
        Activity edit = next();
        joinLookups();
        return edit;
    }

    /**
     * The bean is the one the edit form was started with, so reopening the form reads what the
     * last save stored.
     */
    private static String firstPhoto(Activity edit) {
        return ((SinglehouseinformationBean) edit.getIntent().getSerializableExtra("SinglehouseinformationBean")).getImage1();
    }

    /** LE2 edit with photos: one of two removed, then the other replaced by a new one, is what 保存 keeps. */
    @Test
    public void le2_editSavesRemovedOrReplacedPhotos() throws Exception {
        signIn("13900150015");
        server.geocodeReply = BEIJING;
        Activity form = listingForm("13900150015");
        fillListing(form, "两图一居");
        addPhoto(form);
        addPhoto(form);
        click(form.findViewById(R.id.btn_housing_submit));
        Activity edit = editForm("13900150015", "两图一居");
        // The second photo's URL is kept to check which one survives the removal.
        String second = ((SinglehouseinformationBean) edit.getIntent().getSerializableExtra("SinglehouseinformationBean")).getImage2();
        // findViewById returns the first iv_mark in the photo strip, so the first photo is the one
        // removed.
        click(edit.findViewById(R.id.epl_housing).findViewById(R.id.iv_mark));
        click(edit.findViewById(R.id.btn_save_changes));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        Activity again = editForm("13900150015", "两图一居");
        assertEquals("1/9", text(again, R.id.tv_epl_housing));
        // The remaining photo moves up into the first slot.
        assertEquals(second, firstPhoto(again));
        addPhoto(again);
        click(again.findViewById(R.id.btn_save_changes));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        String replaced = firstPhoto(editForm("13900150015", "两图一居"));
        // After a new photo is added and saved, the first slot holds an http URL other than the
        // one kept before.
        assertTrue(replaced.startsWith("http") && !replaced.equals(second));
    }

    /** LE2 with the estate typed anew: the listing keeps the place of the last name typed (朝阳区), not the first. */
    @Test
    public void le2_listingKeepsLastEstatesPlace() throws Exception {
        signIn("13900150017");
        // Clearing the fixed reply means the coordinates asserted below are not the BEIJING ones.
        server.geocodeReply = null;
        Activity form = listingForm("13900150017");
        fillListing(form, "改名一居");
        type(form, R.id.et_estate, "东城区幸福小区");
        // Each estate name's lookup is waited for before the next is typed, so the two finish in
        // the order typed and the listing must keep the second.
        joinLookups();
        type(form, R.id.et_estate, "朝阳区幸福小区");
        joinLookups();
        addPhoto(form);
        click(form.findViewById(R.id.btn_housing_submit));
        SinglehouseinformationBean house = (SinglehouseinformationBean) editForm("13900150017", "改名一居").getIntent().getSerializableExtra("SinglehouseinformationBean");
        // Longitude and latitude are joined with a comma and compared as one string.
        assertEquals("116.44,39.92", house.getLng() + "," + house.getLat());
    }

    /** LE2 edit of a listing paid twelve months at a time (押1付12): 修改 shows 付 12, and an untouched form saves nothing. */
    @Test
    public void le2_editKeepsTwoDigitPay() throws Exception {
        signIn("13900150018");
        server.geocodeReply = BEIJING;
        Activity form = listingForm("13900150018");
        fillListing(form, "年付一居");
        // Pay is typed again after fillListing's 3, so the listing is saved with 12.
        type(form, R.id.et_housing_pay, "12");
        addPhoto(form);
        click(form.findViewById(R.id.btn_housing_submit));
        Activity edit = editForm("13900150018", "年付一居");
        // The edit form must show both digits of the saved pay.
        assertEquals("12", text(edit, R.id.et_housing_pay));
        click(edit.findViewById(R.id.btn_save_changes));
        assertEquals("您的信息未作修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void le3_myListedHouses() throws Exception {
        signIn("13900150005");
        listHouse("13900150005", "南向三居");
        Activity mine = myHouses("13900150005");
        View house = row(mine, R.id.rv_uplistup, R.id.tv_hometype, "南向三居");
        // fillListing's rent of 3000 is shown per month with a currency sign.
        assertEquals("￥3000/月", ((TextView) house.findViewById(R.id.tv_houseing_money)).getText().toString());
    }

    /** LE3 with halls and baths: 厅 and 卫 show the counts typed beside them, in 我的房源 and 房源信息. */
    @Test
    public void le3_housesShowHallAndBathCounts() throws Exception {
        signIn("13900150012");
        server.geocodeReply = BEIJING;
        Activity form = listingForm("13900150012");
        fillListing(form, "两厅一卫");
        // Two halls and one bath are typed beside fillListing's two rooms.
        type(form, R.id.et_housing_office, "2");
        type(form, R.id.et_housing_guard, "1");
        addPhoto(form);
        click(form.findViewById(R.id.btn_housing_submit));
        View mine = row(myHouses("13900150012"), R.id.rv_uplistup, R.id.tv_hometype, "两厅一卫");
        // Rooms 2, halls 2, baths 1 and area 80 give "2室2厅1卫·80m²".
        assertEquals("2室2厅1卫·80m²", ((TextView) mine.findViewById(R.id.tv_houseingfloor)).getText().toString());
        Activity home = leaseHome("13900150012");
        click(home.findViewById(R.id.iv_borrow));
        // The same house must read the same in the tenants' 房源信息 list.
        View listed = row(next(), R.id.rv_roominformation_listtenantinformation, R.id.tv_hometype, "两厅一卫");
        assertEquals("2室2厅1卫·80m²", ((TextView) listed.findViewById(R.id.tv_houseingfloor)).getText().toString());
    }

    /** LE4: a landlord sees a tenant's wish under 租客信息, opens it and calls the tenant. */
    @Test
    public void le4_browseTenantWishesAndCall() {
        signIn("13900150006");
        // The wish is registered by one user and looked up below by another, found by a rent of
        // 2501 that no other test uses.
        registerWish("13900150006", "李租客", "2501");
        signIn("13900150007");
        Activity home = leaseHome("13900150007");
        click(home.findViewById(R.id.iv_lease));
        click(next().findViewById(R.id.iv_existing_housing_sources));
        Activity tenants = next();
        // The click goes to the row's ll_root view, not to the row itself.
        click(row(tenants, R.id.rv_listtenantinformation, R.id.tv_tenantinformation_expectedrent, "2501").findViewById(R.id.ll_root));
        Activity wish = next();
        assertTrue(wish instanceof IntentionDetailsActivity);
        assertEquals("李租客", text(wish, R.id.tv_intentdetails_leasetitlename));
        // The permission is granted before the call so the click runs with it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(wish.findViewById(R.id.btn_call_phone));
        // The call shows a dialog rather than leaving the page.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** LE4's search: 我有房出租 ▸ 已有房源 ▸ 搜索, then the title's back closes it. */
    @Test
    public void le4_searchGoesBack() {
        signIn("13900150019");
        Activity home = leaseHome("13900150019");
        click(home.findViewById(R.id.iv_lease));
        click(next().findViewById(R.id.iv_existing_housing_sources));
        // The title's right button on 租客信息 opens the search screen.
        click(next().findViewById(R.id.tv_title_right));
        Activity search = next();
        click(search.findViewById(R.id.rl_left_back));
        // The back button in its title finishes the search screen.
        assertTrue(search.isFinishing());
    }

    /** LE5: a tenant browses 房源信息, opens a house and calls the landlord. */
    @Test
    public void le5_browseHousesAndCallLandlord() throws Exception {
        signIn("13900150008");
        listHouse("13900150008", "地铁旁两居");
        signIn("13900150009");
        Activity home = leaseHome("13900150009");
        click(home.findViewById(R.id.iv_borrow));
        Activity see = next();
        // The landlord's house is found in the tenant's list by its title.
        click(row(see, R.id.rv_roominformation_listtenantinformation, R.id.tv_hometype, "地铁旁两居"));
        Activity house = next();
        assertTrue(house instanceof ViewlaunchedActivity);
        assertEquals("地铁旁两居", text(house, R.id.tv_leasetitlename));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(house.findViewById(R.id.btn_call));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** LE5 with a house no longer listed: its page opens empty, and 分享 does not crash it. */
    @Test
    public void le5_openRemovedHouseAndShare() {
        signIn("13900150013");
        // The page is started directly, not from a list row, so no listing data comes with it.
        ViewlaunchedActivity.start(leaseHome("13900150013"), "999999", "001");
        Activity house = next();
        // Share is clicked before the title is read, so the empty page must survive it.
        click(house.findViewById(R.id.iv_title_right));
        assertEquals("", text(house, R.id.tv_leasetitlename));
    }

    /** LE5's search: a keyword tapped in the history is the one searched, though another was searched twice. */
    @Test
    public void le5_searchAgainFromHistory() {
        signIn("13900150014");
        Activity home = leaseHome("13900150014");
        click(home.findViewById(R.id.iv_borrow));
        click(next().findViewById(R.id.tv_title_right));
        Activity search = next();
        // 幸福 is searched twice and 阳光 once, each through the keyboard's search action.
        for (String word : new String[]{"幸福", "幸福", "阳光"}) {
            type(search, R.id.et_house_title, word);
            ((TextView) search.findViewById(R.id.et_house_title)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // The field is cleared so the value asserted below can only come from the history tap.
        type(search, R.id.et_house_title, "");
        ((ListView) search.findViewById(R.id.rl_housetenan)).performItemClick(null, 1, 1);
        // The tap is on history position 1, which is expected to hold 阳光, so the twice-searched 幸福
        // has taken a single entry ahead of it.
        assertEquals("阳光", text(search, R.id.et_house_title));
    }

    /** LE6: register a wish, see it under 我的意向, change it, delete it. */
    @Test
    public void le6_registerChangeAndDeleteWish() {
        signIn("13900150010");
        Activity form = registerWish("13900150010", "赵租客", "2500");
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        // An accepted wish closes its form.
        assertTrue(form.isFinishing());

        Activity see = myWishes("13900150010");
        // The new wish is found under 我的意向 by its rent of 2500.
        click(row(see, R.id.rv_list, R.id.tv_tenantinformation_expectedrent, "2500").findViewById(R.id.ll_root));
        Activity wish = next();
        click(wish.findViewById(R.id.btn_intention_change));
        Activity change = next();
        // The change form opens with the saved name already filled in.
        assertEquals("赵租客", text(change, R.id.et_intention_register_housename));
        type(change, R.id.et_intention_register_rent, "2800");
        click(change.findViewById(R.id.intention_change));
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());

        // After the change, the wish is found by its new rent of 2800, which proves the change was
        // saved.
        click(row(myWishes("13900150010"), R.id.rv_list, R.id.tv_tenantinformation_expectedrent, "2800").findViewById(R.id.ll_root));
        Activity changed = next();
        assertEquals("2800", text(changed, R.id.tv_intentdetails_expectedrent));
        click(changed.findViewById(R.id.btn_delect_successfully));
        assertEquals("删除租房意向成功", ShadowToast.getTextOfLatestToast());
        // Deleting the wish closes its detail page.
        assertTrue(changed.isFinishing());
    }

    /** LE6's check: a wish without the tenant's name is not sent. */
    @Test
    public void le6_wishNeedsTenantName() {
        signIn("13900150011");
        Activity form = registerWish("13900150011", "", "2502");
        // An empty name is refused with a toast and nothing is sent.
        assertEquals("请输入租客姓名", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal.
        assertFalse(form.isFinishing());
    }
}
