/*
 * Sets the push tag to either allowlist or blocklist through JPushTagManager, and sends again only
 * when the mode changes.
 */
package com.drarivia.relieved.jpush;

import com.drarivia.relieved.base.App;

import java.util.HashSet;
import java.util.Set;

public class JPushTagMode {
  private static boolean allowlist = true;
  public static int sequence;

  /**
   * Sends the default allowlist tag only if nothing has been sent yet.
   */
  public static void init() {
    if (sequence == 0) {
      setAllowlist(true);
    }
  }

  public static void setAllowlist(boolean allowlist) {
    // The first call always sends because sequence is still 0; later calls with the same mode
    // return early. Each send bumps sequence, e.g. 1, then 2 on the next switch.
    if (sequence != 0 && JPushTagMode.allowlist == allowlist) {
      return;
    }

    sequence++;
    JPushTagMode.allowlist = allowlist;
    JPushTagManager.TagAliasRequest tagAliasRequest = new JPushTagManager.TagAliasRequest();
    tagAliasRequest.action = 2;
    tagAliasRequest.isAliasAction = false;

    Set<String> tagSet = new HashSet<>();
    if (JPushTagMode.allowlist) {
      tagSet.add("allowlist");
    } else {
      tagSet.add("blocklist");
    }
    tagAliasRequest.tags = tagSet;

    JPushTagManager.getInstance().handleAction(App.Companion.getContext(), sequence, tagAliasRequest);
  }
}
