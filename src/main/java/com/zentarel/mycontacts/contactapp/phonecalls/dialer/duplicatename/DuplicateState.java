package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

// UI State
public abstract class DuplicateState {}
