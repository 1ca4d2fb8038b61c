package cn.uc.gamesdk.open;

import java.math.BigDecimal;

/**
 * Stand-in for the UC game SDK's order, made by pay and handed to the order events.
 */
public class OrderInfo {
	private final String orderId;
	private final BigDecimal orderAmount;

	public OrderInfo(String orderId, BigDecimal orderAmount) {
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}
}
