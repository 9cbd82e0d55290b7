/*
 * Looks up a name in a remote filing service and shows the service name, licence number,
 * organiser, review date and organiser type in a text view. init takes the first name from the
 * "provider" extra, fills the search box with it and queries at once. The search button reads the
 * trimmed box text, resets the retry counter and queries again. A parsed record is shown in one
 * colour. A lookup without a usable record shows a failure message in red. A network error retries
 * up to two times, then shows a toast.
 */
package live.gzk.ffkh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import h.f.i.r;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.entity.ProviderModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    /**
     * The name to query. It is set from the Intent extra, then from the search box, and every
     * query and retry reads it.
     */
    private String keyword = "";
    /**
     * Starts at 1 and is reset by each new search, so every search gets its two retries.
     */
    private int retryCount = 1;

    /**
     * Sends the keyword URL-encoded, so spaces or symbols such as & and # stay in the name.
     */
    private void queryIcpInfo() {
        showLoading("正在查询");
        r.q("https://api.leafone.cn/api/icp?type=6&&name=" + Uri.encode(keyword))
                .b(ProviderModel.class)
                .g(h_2.c(this))
                .c(new DisposableObserver<ProviderModel>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onNext(ProviderModel providerModel) {
                        hideLoading();
                        // A code other than 200, a null data map and a JSON failure all reach the
                        // failure message after this block. Only a fully parsed record returns
                        // early.
                        if (providerModel.getCode() == 200) {
                            Map<String, String> data = providerModel.getData();
                            if (data != null) {
                                try {
                                    // Strip the array brackets and parse the single record
                                    String list = data.get("list");
                                    // Removes every square bracket, so a one-element list such as
                                    // [{"serviceName":"A"}] becomes {"serviceName":"A"} and parses
                                    // as a single object.
                                    String recordJson = list.replace("[", "").replace("]", "");
                                    JSONObject record = new JSONObject(recordJson);
                                    // getString throws JSONException when a key is absent, so a
                                    // record missing any of these five fields also ends in the
                                    // failure message.
                                    result.setText("App名称: " + record.getString("serviceName") + "\n\n" +
                                            "网站备案/许可证号:" + record.getString("serviceLicence") + "\n\n" +
                                            "主办单位名称:" + record.getString("unitName") + "\n\n" +
                                            "审核日期:" + record.getString("updateRecordTime") + "\n\n" +
                                            "主办单位性质:" + record.getString("natureName"));
                                    result.setTextColor(Color.parseColor("#2E00E5"));
                                    return;
                                } catch (JSONException e) {
                                    // An empty or unparsable list falls through to the failure message.
                                    e.printStackTrace();
                                }
                            }
                        }
                        showToast("查询失败，请稍候再试");
                        result.setText("App未备案/备案号填写错误");
                        result.setTextColor(Color.parseColor("#FF0606"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        // Retry the query twice before giving up
                        if (retryCount > 2) {
                            showToast("查询失败，请稍候再试");
                        } else {
                            // retryCount starts at 1. The first error makes it 2 and retries. The
                            // second makes it 3 and retries. The third finds 3 > 2 and shows the
                            // toast.
                            retryCount += 1;
                            // Each retry runs the whole query again with the current keyword,
                            // including a new loading indicator.
                            queryIcpInfo();
                        }
                    }
                });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        // Trimmed so spaces typed before or after the name are not sent.
        keyword = search.getText().toString().trim();
        // Without this reset, a search made after an exhausted retry run would get no retries.
        retryCount = 1;
        queryIcpInfo();
    }

    /**
     * provider becomes the first keyword and is queried as soon as the screen opens.
     */
    public static void launch(Context context, String provider) {
        Intent intent = new Intent(context, ProviderActivity.class);
        intent.putExtra("provider", provider);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider;
    }

    @Override
    protected void init() {
        keyword = getIntent().getStringExtra("provider");
        search.setText(keyword);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        qibSearch.setOnClickListener(this::onSearchClicked);
        queryIcpInfo();
    }
}
