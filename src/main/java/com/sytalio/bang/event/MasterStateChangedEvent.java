package com.sytalio.bang.event;

import com.gm.login.model.event.AccountChangedEvent;

/**
 * Posted when the user's master state changes; subscribers of AccountChangedEvent reload.
 */
public class MasterStateChangedEvent extends AccountChangedEvent {
}
