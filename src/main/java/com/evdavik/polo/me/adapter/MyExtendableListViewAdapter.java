/*
 * Feeds an ExpandableListView from two lists that stay owned by the caller. Group rows show the
 * strings of groups, and child rows show the strings of the matching inner list of children. Each
 * row view is inflated once and reused through convertView. Its root is cast straight to TextView,
 * so both row layouts must have a TextView as their root. Ids are plain positions, and no child
 * row can be selected.
 */
package com.evdavik.polo.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evdavik.polo.R;

import java.util.List;

/**
 * 常见问题: questions as groups, each group's answers as its children (CommonQuestionActivity).
 * children.get(i) holds the answers of groups.get(i); the screen gives fewer lists than questions (one
 * for four), and a question past the lists has no answers.
 */
public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private List<String> groups;
    private List<List<String>> children;

    public MyExtendableListViewAdapter(Context context, List<String> groups, List<List<String>> children) {
        mInflater = LayoutInflater.from(context);
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards against children being shorter than groups. With four questions and one list,
        // group 0 reports that list's size and groups 1 to 3 report 0, so the view never asks for
        // their children.
        return groupPosition < children.size() ? children.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No bounds check; it relies on getChildrenCount having returned 0 for groups past the end
        // of children.
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is its place within the group, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_question_group, parent, false);
        }
        ((TextView) convertView).setText(groups.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_question_child, parent, false);
        }
        ((TextView) convertView).setText(children.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers can't be tapped; tapping a question still expands or collapses it.
        return false;
    }
}
