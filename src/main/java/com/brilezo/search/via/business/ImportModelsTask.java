/*
 * Reads the bundled model catalogue as JSON through SplashBusiness. When its "version" is above
 * the one stored in preferences, it replaces the ModelTypeTable and ModelTable rows with the
 * parsed ones. Each "data" entry becomes a model type, and each entry of its "list" becomes a
 * model linked to that type through modelId. Any JSONException, from bad syntax or a missing or
 * mistyped field, yields "initError". Otherwise the result is "splashMainActivity", whether or not
 * an import happened; both results carry the constructor's tag.
 */
package com.brilezo.search.via.business;

import android.content.res.Resources;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ImportModelsTask implements BaseRequest.Parser {

    final SplashBusiness business;
    final Resources resources;
    final String tag;

    ImportModelsTask(SplashBusiness business, Resources resources, String tag){
        this.business = business;
        this.resources = resources;
        this.tag = tag;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        try {
            String s = business.readQuarkDataJson(resources);

            JSONObject o = new JSONObject(s);

            int version = o.getInt("version");

            // A missing stored version counts as 0, so any positive version imports on first run;
            // an equal or lower version goes straight to the success result.
            if (version > PrefManager.getCacheManager().getPreferences().getInt("version", 0)) {
                // Both tables are cleared and the new version is saved only after parsing, so a
                // failed parse keeps the old rows and the import is tried again on the next start.
                JSONArray array = o.getJSONArray("data");
                List<ModelTypeTable> modelTypeTables = new ArrayList<>();
                List<ModelTable> modelTables = new ArrayList<>();
                // i runs from 1 to the array length and reads entry i - 1, so ids and sort values
                // start at 1: the third entry becomes type id 3 with sort 3.
                for (int i = 1; i < array.length() + 1; i++) {
                    JSONObject modelType = array.getJSONObject(i - 1);
                    ModelTypeTable modelTypeTable = new ModelTypeTable();
                    modelTypeTable.setSort(i);
                    modelTypeTable.setId((long) i);
                    modelTypeTable.setName(modelType.getString("name"));
                    modelTypeTable.setIconUrl(modelType.getString("iconUrl"));
                    modelTypeTable.setStartColor(modelType.getString("startColor"));
                    modelTypeTable.setEndColor(modelType.getString("endColor"));
                    modelTypeTables.add(modelTypeTable);

                    JSONArray models = modelType.getJSONArray("list");
                    for (int j = 0; j < models.length(); j++) {
                        JSONObject model = models.getJSONObject(j);
                        ModelTable modelTable = new ModelTable();
                        // Models are sorted from 0 within their type, while modelId uses the
                        // 1-based type id, e.g. the models of the third type get modelId 3 and
                        // sort 0, 1, 2.
                        modelTable.setSort(j);
                        modelTable.setModelId((long) i);
                        modelTable.setUrl(model.getString("url"));
                        modelTable.setName(model.getString("name"));
                        modelTable.setScriptEnabled(model.getBoolean("scriptEnabled"));
                        modelTable.setHeaderAd(model.getBoolean("headerAd"));
                        modelTable.setCenterAd(model.getBoolean("centerAd"));
                        modelTable.setFooterAd(model.getBoolean("footerAd"));
                        modelTable.setIconUrl(model.getString("iconUrl"));
                        modelTable.setAdScript(model.getString("adScript"));
                        modelTable.setScript(model.getString("script"));
                        modelTables.add(modelTable);
                    }
                }
                // Models are deleted before types, and the new version is written before the new
                // rows are inserted.
                PrefManager.getTableManager(ModelTable.class).deleteAll();
                PrefManager.getTableManager(ModelTypeTable.class).deleteAll();
                PrefManager.getCacheManager().getPreferences().putInt("version", version);
                ((ModelTypeDao) PrefManager.getTableManager(ModelTypeTable.class)).insertAll(modelTypeTables);
                ((ModelDao) PrefManager.getTableManager(ModelTable.class)).insertAll(modelTables);
            }
            return new ResultMessage("splashMainActivity", null ,tag);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return new ResultMessage("initError", null ,tag);
    }
}
