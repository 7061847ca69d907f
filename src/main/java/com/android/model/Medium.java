package com.android.model;

import java.io.Serializable;

/**
 * The medium chosen for a sale; it travels inside MemberDetail.
 */
public class Medium implements Serializable {
}
