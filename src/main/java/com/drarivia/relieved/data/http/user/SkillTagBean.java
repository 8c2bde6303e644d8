/*
 * List of skill tags, each with an id, a skill name and an int selection flag.
 */
package com.drarivia.relieved.data.http.user;

import java.util.List;

public class SkillTagBean {
  private List<ListBean> list;

  public List<ListBean> getList() {
    return list;
  }

  public static class ListBean {
    private int id;
    private int is_selected;
    private String skill;

    public int getId() {
      return id;
    }

    public int getIs_selected() {
      return is_selected;
    }

    public String getSkill() {
      return skill;
    }

    /**
     * Only 1 counts as selected, so 0, 2 or -1 all give false; setSelect writes back just 1 or 0.
     */
    public boolean isSelect() {
      return is_selected == 1;
    }

    public void setSelect(boolean isSelect) {
      this.is_selected = isSelect ? 1 : 0;
    }
  }
}
