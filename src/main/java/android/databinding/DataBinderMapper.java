/*
 * Maps layouts to their binding classes. With library 1.3.1 the data binding compiler generates
 * this class into the app, and DataBindingUtil creates one with `new DataBinderMapper()`. That
 * instance hands every call to the app's mapper (com.evdavik.polo.DataBinderMapperImpl) and to the
 * mappers it names in collectDependencies(). Subclasses (the per-module DataBinderMapperImpl
 * classes) override all four lookups with their own tables.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    /**
     * The app's minSdkVersion; ViewDataBinding reads it to decide whether the root view keeps its
     * binding under the R.id.dataBinding tag key (14 and up) or as the plain tag.
     */
    static final int TARGET_MIN_SDK = 21;

    /**
     * The app's mapper followed by its dependencies, each class once; built on first use.
     */
    private List<DataBinderMapper> mMappers;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Gives the layout id for a root tag such as "layout/f2_0", or 0 when no mapper knows it.
     */
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * The mappers of the modules this one depends on; a subclass lists them.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    private synchronized List<DataBinderMapper> mappers() {
        if (mMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();
            addMapper(mappers, new com.evdavik.polo.DataBinderMapperImpl());
            mMappers = mappers;
        }
        return mMappers;
    }

    private static void addMapper(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        for (DataBinderMapper added : mappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(mappers, dependency);
        }
    }
}
