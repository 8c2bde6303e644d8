/*
 * Holds a list of hospitals; each entry returns hospital_name as its display text for the IWheel
 * interface.
 */
package com.drarivia.relieved.data.http.user;

import java.util.List;

import jsc.kit.wheel.base.IWheel;

public class CertificationHospitalsBean {
  public List<HospitalsBean> list;

  public static class HospitalsBean implements IWheel {
    public String hospital_id;
    public String hospital_name;

    @Override
    public String getShowText() {
      return hospital_name;
    }
  }
}
