/*
 * Schedule for nurses as a list of days, each with its time periods, plus previous_date and
 * next_date strings returned alongside the list.
 */
package com.drarivia.relieved.data.http.work;

import java.util.List;

public class ScheduleNurseListBean {
  private List<ListBean> list;
  private String next_date;
  private String previous_date;

  public List<ListBean> getList() {
    return list;
  }

  public String getNext_date() {
    return next_date;
  }

  public String getPrevious_date() {
    return previous_date;
  }

  /**
   * Each day carries date, month_day (m-d), week and id as separate fields; nothing here derives
   * one from another.
   */
  public static class ListBean {
    private String date;
    private int id;
    private String month_day;//日期：m-d
    private List<TimePeriodsBean> time_periods;//相应时间段的排班情况
    private String week;

    public String getDate() {
      return date;
    }

    public int getId() {
      return id;
    }

    public String getMonth_day() {
      return month_day;
    }

    public List<TimePeriodsBean> getTime_periods() {
      return time_periods;
    }

    public String getWeek() {
      return week;
    }

    public static class TimePeriodsBean {
      /**
       * enable is a raw int with no boolean helper, unlike SkillTagBean and UserInfoBean, so
       * callers decide which values mean enabled.
       */
      private int enable;
      private int nurse_id;//护士id
      private int schedule_date_id;//排班日期id
      private String time_period;//时间段

      public int getEnable() {
        return enable;
      }

      public int getNurse_id() {
        return nurse_id;
      }

      public int getSchedule_date_id() {
        return schedule_date_id;
      }

      public String getTime_period() {
        return time_period;
      }
    }
  }
}
