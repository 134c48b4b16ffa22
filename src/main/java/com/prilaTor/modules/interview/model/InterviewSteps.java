/*
 * Maps an interview step, the top of the chain. A step has a role and an order, and it links
 * through tbl_steps_groups to groups, which in turn link to questions and their options.
 */
package com.prilaTor.modules.interview.model;

import com.prilaTor.constant.RolesConstant;
import com.prilaTor.constant.Status;
import com.prilaTor.modules.auth.model.Auditable;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Entity
@Table(name = "tbl_interview_steps")
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class InterviewSteps extends Auditable<String> {

    /**
     * Prefix IS plus eight zero-padded digits fills the ten-character column.
     */
    @Id
    @GeneratedValue(generator = "is_seq", strategy = GenerationType.SEQUENCE)
    @GenericGenerator(name = "is_seq", strategy = "com.prilaTor.config.IdGenerator", parameters = {
            @Parameter(name = "increment_size", value = "1"),
            @Parameter(name = "valuePrefix", value = "IS"),
            @Parameter(name = "numberFormat", value = "%08d")
    })
    @Column(length = 10)
    private String id;

    @Column(length = 50)
    private String name;

    /**
     * The role is saved by constant name in up to 50 characters.
     */
    @Enumerated(EnumType.STRING)
    @Column(length = 50)
    private RolesConstant role;

    private String type;

    /**
     * This is a primitive int, so a step saved without an order gets 0.
     */
    private int stepOrder;

    @Enumerated(EnumType.STRING)
    @Column(length = 20)
    private Status status = Status.ACTIVE;

    /**
     * This side owns the step-to-group join table. Groups load lazily, so reading them outside an
     * open session fails.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "tbl_steps_groups", joinColumns = @JoinColumn(name = "step_id"), inverseJoinColumns = @JoinColumn(name = "group_id"))
    private Set<InterviewGroups> groups = new HashSet<>();
}
