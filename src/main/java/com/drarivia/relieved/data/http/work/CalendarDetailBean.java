/*
 * One calendar time slot with its tasks, typed for a multi-type list adapter by how many tasks it
 * holds.
 */
package com.drarivia.relieved.data.http.work;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CalendarDetailBean implements MultiItemEntity {
  private List<TaskBean> tasks;
  private String time;

  /**
   * 空：tasks为空
   * 单个：tasks只有一个时
   * 复杂：tasks超过一个时
   */
  @Override
  public int getItemType() {
    // CollectionUtils.isEmpty covers both null and empty lists, so a slot without tasks is type 1;
    // one task gives 2 and more than one gives 3, e.g. three tasks give 3. The final return 1 is a
    // fallback that these size checks leave unreachable.
    if (CollectionUtils.isEmpty(tasks)) {
      return 1;
    } else if (tasks.size() == 1) {
      return 2;
    } else if (tasks.size() > 1) {
      return 3;
    }
    return 1;
  }

  /**
   * Returns the first task without checking; call it only when getItemType is 2 or 3, because a
   * null or empty tasks list throws here.
   */
  public TaskBean getTaskBean() {
    return tasks.get(0);
  }

  public List<TaskBean> getTasks() {
    return tasks;
  }

  public String getTime() {
    return time;
  }

  public static class TaskBean {
    private String door_begin_time;//上门时间
    private String id;//任务id
    private int nurse_status;//任务状态
    private String order_sn;//订单编号
    private int task_type;//任务类型
    private String task_type_name;//任务类型名称

    public String getDoor_begin_time() {
      return door_begin_time;
    }

    public String getId() {
      return id;
    }

    public int getNurse_status() {
      return nurse_status;
    }

    public String getOrder_sn() {
      return order_sn;
    }

    public int getTask_type() {
      return task_type;
    }

    public String getTask_type_name() {
      return task_type_name;
    }
  }
}
