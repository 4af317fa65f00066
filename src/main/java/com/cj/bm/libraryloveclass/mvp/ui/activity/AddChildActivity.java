/*
 * Form for adding a child, or for editing a child passed in through the intent. init wires the
 * toolbar, name field, birthday picker and two sex toggles, and prefills them when a Children
 * object arrives. Saving validates name and birthday, then calls the presenter's addChild or
 * editChild; the matching view callback shows the message and goes back. The bundle and children
 * fields are shared state, and the bundle's presence alone picks edit over add. The keyboard opens
 * on entry and closes when the picker opens or the screen pauses.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JRxActivity;
import com.cj.bm.libraryloveclass.mvp.model.bean.Children;
import com.cj.bm.libraryloveclass.mvp.presenter.AddChildPresenter;
import com.cj.bm.libraryloveclass.mvp.presenter.contract.AddChildContract;
import com.cj.bm.libraryloveclass.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddChildActivity extends JRxActivity<AddChildPresenter> implements AddChildContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.relative_name)
    RelativeLayout relativeLayoutName;
    @BindView(R.id.relative_birth)
    RelativeLayout relativeLayoutBirth;
    @BindView(R.id.editText_name)
    EditText editTextName;
    @BindView(R.id.textView_birth)
    TextView textViewBirth;
    @BindView(R.id.textView_sex_man)
    TextView textViewSexMan;
    @BindView(R.id.textView_sex_woman)
    TextView textViewSexWoman;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.activity_add_child)
    LinearLayout activityAddChild;
    /**
     * Built once by initDataPicker at the end of init, and shown from the birthday row.
     */
    private TimePickerView timePickerView;

    /**
     * Non-null puts the form in edit mode when saving.
     */
    private Bundle bundle;
    /**
     * The child being edited, read from the bundle; its student id identifies the record on save.
     */
    private Children children;

    @BindView(R.id.text_right)
    TextView textRight;

    /**
     * Left empty, so this screen does nothing when told the token expired.
     */
    @Override
    public void tokenExpire() {

    }

    /**
     * Loading callbacks are no-ops, so no progress indicator shows during add or edit.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.add_child);
        toolbarBack.setText("取消");
        toolbarBack.setTextColor(getResources().getColor(R.color.text_gray3));
        // With the navigation icon cleared, the "取消" (cancel) text acts as the back control.
        toolbar.setNavigationIcon(null);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarBack.setOnClickListener(this);
        textRight.setText("保存");
        textRight.setTextColor(getResources().getColor(R.color.blue));
        relativeLayoutName.setOnClickListener(this);
        relativeLayoutBirth.setOnClickListener(this);
        textViewSexMan.setOnClickListener(this);
        textViewSexWoman.setOnClickListener(this);
        // Male is the default. It also stays selected when a prefilled sex is neither "1" nor "2",
        // because the switch below has no default branch.
        textViewSexMan.setSelected(true);
        textRight.setOnClickListener(this);
        editTextName.requestFocus();
        openKeyBord(editTextName, mActivity);
        // The extra is absent for a new child, and then the fields stay blank.
        bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            children = (Children) bundle.getSerializable("children");
            if (children != null) {
                editTextName.setText(children.getName());
                final String birth = TimeUtil.stampToDate(children.getBirthday());
                textViewBirth.setText(birth);
                String sex = children.getSex();
                // Sex codes: "1" selects male and "2" selects female; an empty value falls back to
                // male.
                if (TextUtils.isEmpty(sex)) {
                    textViewSexMan.setSelected(true);
                    textViewSexWoman.setSelected(false);
                } else {
                    switch (sex) {
                        case "1":
                            textViewSexMan.setSelected(true);
                            textViewSexWoman.setSelected(false);
                            break;
                        case "2":
                            textViewSexMan.setSelected(false);
                            textViewSexWoman.setSelected(true);
                            break;
                    }
                }
            }
        }
        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Fires when an edit starts at offset 10, as when appending to a 10-character
                // name. The field is reset to the text it held before the edit, and the cursor
                // moves to its end.
                if (start == 10) {
                    editTextName.setText(charSequence);
                    editTextName.setSelection(editTextName.getText().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Runs before the birthday row can be used, because onClick calls show on this picker.
        initDataPicker();
    }

    /**
     * Builds a year-month-day picker: the boolean array turns on the first three columns and turns
     * off the last three, matching the labels set below.
     */
    private void initDataPicker() {
        TimeUtil.getYear();
        TimeUtil.getMonth();
        // On confirm, the chosen date is written as yyyy-MM-dd (four-digit year, two-digit month
        // and day) into the birthday text, which the save step reads back.
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                textViewBirth.setText(format);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(20)
                .setTitleText("生日")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.button_gray))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorOut(getResources().getColor(R.color.button_gray))
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_child;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which the save button needs.
        getActivityComponent().inject(this);
    }

    /**
     * Presenter callback for add: shows the returned message, then goes back through the parent's
     * back handling.
     */
    @Override
    public void addChild(String message) {
        showMessage(message);
        super.onBackPressedSupport();
    }

    /**
     * Same flow as addChild, after an edit.
     */
    @Override
    public void editChild(String message) {
        showMessage(message);
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_name:
                editTextName.requestFocus();
                openKeyBord(editTextName, mActivity);
                // Puts the cursor after the last character so typing appends.
                editTextName.setSelection(editTextName.getText().toString().length());
                break;
            case R.id.relative_birth:
                // Hides the keyboard before the picker opens.
                closeKeybord(editTextName, mActivity);
                timePickerView.show();
                break;
            case R.id.textView_sex_man:
                textViewSexMan.setSelected(true);
                textViewSexWoman.setSelected(false);
                break;
            case R.id.textView_sex_woman:
                textViewSexMan.setSelected(false);
                textViewSexWoman.setSelected(true);
                break;
            case R.id.toolbar_back:
                super.onBackPressedSupport();
                break;
            case R.id.text_right:
                // Both values are trimmed, so input of only whitespace counts as empty.
                String name = editTextName.getText().toString().trim();
                String birth = textViewBirth.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showMessage("姓名不能为空");
                    editTextName.setFocusable(true);
                    return;
                }
                if (TextUtils.isEmpty(birth)) {
                    // An empty birthday is reported twice: as a toast and through showMessage.
                    Toast.makeText(mActivity, "生日不能为空", Toast.LENGTH_SHORT).show();
                    showMessage("生日不能为空");
                    return;
                }
                // The bundle alone decides edit versus add. Edit also sends the child's student id
                // and an empty string as its fourth argument.
                if (bundle != null) {
                    mPresenter.editChild(children.getStudent_id(),name,birth,"",textViewSexMan.isSelected() ? "1" : "2");
                }else {
                    // Sex is sent as "1" when male is selected and "2" otherwise.
                    mPresenter.addChild(name, birth, textViewSexMan.isSelected() ? "1" : "2");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the keyboard from staying up when the screen loses the foreground.
        closeKeybord(editTextName, mActivity);
    }

    /**
     * Requests the keyboard for the given field, then calls the input manager's toggle with a
     * forced-show flag. The toggle flips the keyboard's current state.
     */
    public void openKeyBord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard using the window token of the given field; a flags value of zero adds no
     * conditions.
     */
    public void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The annotated view fields are bound here, after the base onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
