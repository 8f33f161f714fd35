package com.sytalio.bang.event;

import com.sytalio.bang.holder.Placeholder;

/**
 * Posted once the become-master form is submitted; as a Placeholder it drops the home feed's
 * "become a foster" row.
 */
public class MasterInfoSubmittedEvent extends Placeholder {
}
