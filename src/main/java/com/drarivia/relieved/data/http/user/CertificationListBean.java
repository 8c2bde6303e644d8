/*
 * Holds a list of certification entries, each with a title, remarks, an int status and its text;
 * getList returns the list as stored, or null if it was never filled.
 */
package com.drarivia.relieved.data.http.user;

import java.util.List;

public class CertificationListBean {

  private List<ListBean> list;

  public static class ListBean {
    private String remarks;
    private int status;
    private String status_text;
    private String title;

    public String getRemarks() {
      return remarks;
    }

    public int getStatus() {
      return status;
    }

    public String getStatus_text() {
      return status_text;
    }

    public String getTitle() {
      return title;
    }
  }

  public List<ListBean> getList() {
    return list;
  }
}
