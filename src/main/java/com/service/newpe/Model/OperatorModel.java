package com.service.newpe.Model;

/**
 * An operator entry. LPGGasBook only declares a list of these and calls none of its members.
 */
public class OperatorModel {
}
