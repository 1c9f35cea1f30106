package app.cleanup.core.task;

import java.util.ArrayList;
import java.util.List;

import app.cleanup.core.junk.JunkSummary;
import app.cleanup.core.junk.ResultCallback;
import app.cleanup.core.task.filter.cache.CacheJunkFilter;

/** How a junk task scans: its id, the filters that find the junk and who hears of the result. */
public class JunkTaskConfig {
    private int id;
    private List<CacheJunkFilter> filters = new ArrayList<>();
    public ResultCallback<Integer, JunkSummary> listener;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CacheJunkFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<CacheJunkFilter> filters) {
        this.filters = filters;
    }
}
