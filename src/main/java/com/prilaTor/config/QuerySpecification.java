/*
 * Builds JPA Criteria predicates from a tree of Condition objects, so callers can pass dynamic
 * filters to Spring Data repositories. generateQuery wraps the tree in a Specification that ANDs
 * the top-level predicates. getPredicate walks the tree recursively and joins each group's
 * children with AND or OR. getConditionByKey searches the same tree for leaf conditions with a
 * given key.
 */
package com.prilaTor.config;

import com.prilaTor.modules.auth.payload.request.Condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.jpa.domain.Specification;

public class QuerySpecification {

	public static <T> Specification<T> generateQuery(List<Condition> conditions) {
		// The intersection cast makes the lambda Serializable as well as a Specification.
		return (Specification & Serializable) (root, query, cb) -> {
			List<Predicate> predicates = QuerySpecification.getPredicate(conditions, root, query, cb);
			// An empty condition list yields cb.and() with no arguments, a conjunction that
			// matches every row.
			return cb.and(predicates.toArray(new Predicate[predicates.size()]));
        };
	}
	/**
	 * Returns matching leaves depth-first in list order, comparing keys ignoring case; group nodes
	 * themselves are never returned.
	 */
	public static List<Condition>  getConditionByKey(List<Condition> conditions, String key){
	   List<Condition> conditionArr = new ArrayList<>();
	   for (int cnt = 0; cnt < conditions.size(); cnt++) {
	    	Condition condition = conditions.get(cnt);
	    	if(condition.getIsGroup()) {
	    		conditionArr.addAll( getConditionByKey(condition.getGroupConditions(), key));
	    	}else {
	    		// A leaf with a null key throws NullPointerException here.
	    		if(condition.getKey().equalsIgnoreCase(key)) {
		    		conditionArr.add(condition);
	    		}
	    	}
	    }
		return conditionArr;
	}

	public static List<Predicate> getPredicate(List<Condition> conditions, Root<?> root, CriteriaQuery<?> query, CriteriaBuilder criteriaBuilder) {
	    List<Predicate> predicates = new ArrayList<Predicate>();
	    for (int cnt = 0; cnt < conditions.size(); cnt++) {
	    	Condition condition = conditions.get(cnt);

	    	if(condition.getIsGroup()) {
	    		List<Predicate> predicatesGroup = getPredicate(condition.getGroupConditions(), root, query,criteriaBuilder);
	    		// Any group operator other than AND (case-insensitive) is treated as OR. An empty
	    		// group gives and() as always true or or() as always false.
	    		if(condition.getGroupCondition().equalsIgnoreCase("AND")) {
		            predicates.add(criteriaBuilder.and(predicatesGroup.toArray(new Predicate[predicatesGroup.size()])));
	    		}else {
		            predicates.add(criteriaBuilder.or(predicatesGroup.toArray(new Predicate[predicatesGroup.size()])));
	    		}
	    	}else {
		    	// Criteria names compare ignoring case; an unrecognised criterion adds no
		    	// predicate for that condition.
		    	if(condition.getCriteria().equalsIgnoreCase("like")) {
		    		// Example: key name with value Ann gives name LIKE '%Ann%'. The value must be
		    		// a String or the cast throws ClassCastException.
		    		predicates.add(criteriaBuilder.like(root.get(condition.getKey()), "%"+(String)condition.getValue()+"%"));
		    	}else if(condition.getCriteria().equalsIgnoreCase("=")) {
		            // Routed through getValue so a String value can match an enum attribute.
		            predicates.add(criteriaBuilder.equal(root.get(condition.getKey()), getValue(root, condition.getKey(), condition.getValue())));
		    	}else if(condition.getCriteria().equalsIgnoreCase(">")) {
		            // Ordering comparisons require a Number value; a String or date throws
		            // ClassCastException at the cast.
		            predicates.add(criteriaBuilder.gt(root.get(condition.getKey()), (Number)condition.getValue()));
		    	}else if(condition.getCriteria().equalsIgnoreCase(">=")) {
		            predicates.add(criteriaBuilder.ge(root.get(condition.getKey()), (Number)condition.getValue()));
		    	}else if(condition.getCriteria().equalsIgnoreCase("<")) {
		            predicates.add(criteriaBuilder.lt(root.get(condition.getKey()), (Number)condition.getValue()));
		    	}else if(condition.getCriteria().equalsIgnoreCase("<=")) {
		            predicates.add(criteriaBuilder.le(root.get(condition.getKey()), (Number)condition.getValue()));
		    	}else if(condition.getCriteria().equalsIgnoreCase("in")) {
		            // A list value gives one item per element, any other value a single item.
		            predicates.add(root.get(condition.getKey()).in(getValues(root, condition)));
		    	}else if(condition.getCriteria().equalsIgnoreCase("notin")) {
		            // Same item list as "in", negated.
		            predicates.add(root.get(condition.getKey()).in(getValues(root, condition)).not());
		    	}else if(condition.getCriteria().equalsIgnoreCase("isNull")) {
		            predicates.add(root.get(condition.getKey()).isNull());
		    	}else if(condition.getCriteria().equalsIgnoreCase("isNotNull")) {
		            predicates.add(root.get(condition.getKey()).isNotNull());
		    	}
	    	}
	    }
		return predicates;
	}

	/** A String value for an enum attribute becomes that enum's constant. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object getValue(Root<?> root, String key, Object value) {
		// Example: for an enum attribute, the value "ACTIVE" becomes that enum's ACTIVE constant.
		// A string naming no constant throws IllegalArgumentException.
		Class<?> type = root.get(key).getJavaType();
		if (type.isEnum() && value instanceof String) {
			return Enum.valueOf((Class<Enum>) type, (String) value);
		}
		return value;
	}

	/** The items of an 'in' value: each element of a list, or else the value itself. */
	private static Object[] getValues(Root<?> root, Condition condition) {
		Collection<?> values = condition.getValue() instanceof Collection ? (Collection<?>) condition.getValue()
				: Collections.singletonList(condition.getValue());
		// Converts each item separately, so a list of strings can match an enum attribute.
		return values.stream().map(value -> getValue(root, condition.getKey(), value)).toArray();
	}
}
